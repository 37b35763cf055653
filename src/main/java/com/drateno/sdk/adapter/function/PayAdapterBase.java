/*
 * Declares a channel's payment side: pay is the one abstract call, while the mode and the login
 * and order-query flags default to online, false and false for a channel to override.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;

import org.w3c.dom.Element;

/**
 * A channel's payment. pay reports through the callback: 1 paid, 2 cancelled, 0 failed.
 */
public abstract class PayAdapterBase {

	public abstract void pay(Activity activity, ChannelPayInfo payInfo, Element payElement, String extraParam, User user, ChannelSDKCallback callback);

	public String getSdkMode(Activity activity) {
		return "online";
	}

	public boolean needLogin(Activity activity) {
		return false;
	}

	public boolean needQueryOrder(Activity activity) {
		return false;
	}
}
