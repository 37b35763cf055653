// Stand-in for the Lenovo game SDK (sign-in and billing services that can't be had here).
// Auto login succeeds only after doInit with a non-empty app id. doPay checks the request and
// answers unpaid (1002): no cashier is reachable here. Only tests set payDesk.
package com.lenovo.lsf.gamesdk;

import android.app.Activity;

public class LenovoGameApi {
	public static final int PAY_SUCCESS = 1001;
	public static final int PAY_FAILED = 1002;
	private static final String[] NEEDED = {"notifyurl", "appid", "waresid", "exorderno", "price"};
	private static String appId = "";

	/** Where the player would pay: answers the result code of one request. */
	public interface PayDesk {
		int charge(String appKey, GamePayRequest request);
	}

	public static PayDesk payDesk;

	public static void doInit(Activity activity, String appId) {
		LenovoGameApi.appId = appId == null ? "" : appId;
	}

	public static void doAutoLogin(Activity activity, IAuthResult callback) {
		boolean success = !appId.isEmpty();
		callback.onFinished(success, success ? "login " + appId : "not initialised");
	}

	public static void doPay(Activity activity, String appKey, GamePayRequest request, IPayResult callback) {
		if (appKey == null || appKey.isEmpty()) {
			callback.onPayResult(PAY_FAILED, "", "no app key");
			return;
		}
		for (String key : NEEDED) {
			Object value = request.getParams().get(key);
			if (value == null || "".equals(value)) {
				callback.onPayResult(PAY_FAILED, "", "missing " + key);
				return;
			}
		}
		if (payDesk == null) {
			callback.onPayResult(PAY_FAILED, "", "unpaid");
		} else {
			callback.onPayResult(payDesk.charge(appKey, request), "", "");
		}
	}
}
