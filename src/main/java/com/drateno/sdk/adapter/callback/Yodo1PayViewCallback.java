package com.drateno.sdk.adapter.callback;

public interface Yodo1PayViewCallback {

	/**
	 * The pay channels the cashier lists.
	 */
	public enum Platform {
		ALIPAY, WECHAT
	}
}
