/*
 * Stores the caller's callback in the shared Yodo1PayHelper, then opens the SDK cashier screen for
 * the order's product; the result comes back later through that helper, not from this method.
 */
package com.drateno.android.sdk.adapter.function;

import android.app.Activity;
import android.content.Intent;

import com.drateno.android.sdk.helper.Yodo1PayHelper;
import com.drateno.android.sdk.view.Yodo1PayActivity;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;

import org.w3c.dom.Element;

/**
 * Pays through the SDK's own cashier, which reports back through Yodo1PayHelper.
 */
public class PayAdapterDrateno extends PayAdapterBase {

	@Override
	public void pay(Activity activity, ChannelPayInfo payInfo, Element payElement, String extraParam, User user, ChannelSDKCallback callback) {
		// The helper holds one callback; a second pay before the first ends replaces it, so only
		// the latest caller hears back.
		Yodo1PayHelper.getInstance().setCallback(callback);
		Intent intent = new Intent(activity, Yodo1PayActivity.class);
		// Of the order, only the product id and the game's extra travel to the cashier.
		intent.putExtra("product_id", payInfo.getProductId());
		intent.putExtra("game_extra", extraParam);
		activity.startActivity(intent);
	}
}
