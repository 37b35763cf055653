package com.drateno.android.sdk.helper;

import com.drateno.android.sdk.constants.PayType;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.kit.YLog;

/**
 * Carries the outcome of a cashier payment back to the pay caller's callback.
 */
public class Yodo1PayHelper {

	private static Yodo1PayHelper instance;
	private ChannelSDKCallback callback;

	public static synchronized Yodo1PayHelper getInstance() {
		if (instance == null) {
			instance = new Yodo1PayHelper();
		}
		return instance;
	}

	public void setCallback(ChannelSDKCallback callback) {
		this.callback = callback;
	}

	/**
	 * status: 1 paid, 2 cancelled, 0 failed. The order id goes to the callback as its params.
	 */
	public void purchased(int status, String orderId, ProductData product, PayType payType) {
		YLog.i("Yodo1PayHelper, purchased status = " + status + ", orderId = " + orderId + ", payType = " + payType
				+ (product == null ? "" : ", productId = " + product.getProductId()));
		if (callback != null) {
			callback.onResult(status, 0, orderId);
		}
	}
}
