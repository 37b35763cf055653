/*
 * Makes a fresh order id, has DratenoPayService take the payment for the chosen pay type and
 * passes the returned status, with the order id, to Yodo1PayHelper.
 */
package com.drateno.android.sdk.open;

import android.app.Activity;

import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.android.sdk.helper.Yodo1PayHelper;
import com.drateno.sdk.kit.YLog;
import com.drateno.stub.DratenoPayService;

import java.util.UUID;

/**
 * Pays a product through the payment service of the chosen pay type.
 */
public class Yodo1Purchase {

	public static void pay(Activity activity, PayType payType, ProductData product, String extra) {
		// A random UUID without its four dashes: 32 hex characters.
		String orderId = UUID.randomUUID().toString().replace("-", "");
		YLog.i("Yodo1Purchase, pay " + product.getProductId() + " by " + payType + ", orderId = " + orderId + ", extra = " + extra);
		// The pay type goes by its enum name: channel, alipay or wechat; the returned status
		// follows Yodo1PayHelper's 1, 2, 0 meaning.
		int status = DratenoPayService.pay(activity, payType.name(), orderId, product.getProductName(), product.getPrice());
		Yodo1PayHelper.getInstance().purchased(status, orderId, product, payType);
	}
}
