/*
 * Holds one order's fields, each set once by the constructor and read through getters; none is
 * checked, so nulls and any price pass through as given.
 */
package com.drateno.sdk.adapter.entity;

/**
 * One order: what the game sells, at what price (yuan), under which channel product id.
 */
public class ChannelPayInfo {
	private final String orderId;
	private final String productId;
	private final String productName;
	/**
	 * A double in yuan, e.g. 6.0 for a six-yuan product.
	 */
	private final double productPrice;
	private final String channelFid;

	public ChannelPayInfo(String orderId, String productId, String productName, double productPrice, String channelFid) {
		this.orderId = orderId;
		this.productId = productId;
		this.productName = productName;
		this.productPrice = productPrice;
		this.channelFid = channelFid;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public String getChannelFid() {
		return channelFid;
	}
}
