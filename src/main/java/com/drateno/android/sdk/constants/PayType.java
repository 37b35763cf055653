package com.drateno.android.sdk.constants;

/**
 * Who takes a payment: the channel itself, or the cashier's Alipay or WeChat Pay.
 */
public enum PayType {
	channel, alipay, wechat
}
