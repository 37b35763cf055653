package com.drateno.android.sdk.helper;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

/**
 * A product the game sells. The product list ships with the settings, one line each:
 * drateno_product_&lt;id&gt;=name,price
 */
public class ProductData {
	public static final String KEY_PREFIX = "drateno_product_";

	private final String productId;
	private final String productName;
	private final double price;

	private ProductData(String productId, String productName, double price) {
		this.productId = productId;
		this.productName = productName;
		this.price = price;
	}

	/**
	 * Throws IllegalArgumentException when the id is not in the product list.
	 */
	public static ProductData build(String productId) {
		String line = Yodo1PropertiesUtils.getInstance().getBasicConfigValue(KEY_PREFIX + productId);
		int comma = line.lastIndexOf(',');
		if (comma < 0) {
			throw new IllegalArgumentException("ProductData, unknown product " + productId);
		}
		return new ProductData(productId, line.substring(0, comma), Double.parseDouble(line.substring(comma + 1)));
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getPrice() {
		return price;
	}
}
