// Stand-in for the WeChat Pay and Alipay payment services (billing services that can't be had
// here). No wallet is reachable, so every order answers unpaid.
package com.drateno.stub;

import android.app.Activity;

import com.drateno.sdk.kit.YLog;

public class DratenoPayService {
	public static final int UNPAID = 0;

	/** Returns the order's status as the cashier reports it: 1 paid, 2 cancelled, 0 unpaid. */
	public static int pay(Activity activity, String payChannel, String orderId, String subject, double price) {
		YLog.i("DratenoPayService, " + payChannel + " order " + orderId + " (" + subject + ", " + price + "): unpaid");
		return UNPAID;
	}
}
