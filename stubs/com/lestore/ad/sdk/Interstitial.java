// Stand-in for the Lestore ad SDK's interstitial (an ad service that can't be had here): it is
// requested when created and shown as soon as it is served.
package com.lestore.ad.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.lestore.ad.sdk.listener.InterstitialListener;

public class Interstitial {
	private AlertDialog dialog;

	public Interstitial(final Activity activity, final String adId, final InterstitialListener listener) {
		LestoreAD.post(() -> {
			String refusal = LestoreAD.refusal(adId);
			if (refusal != null) {
				listener.onInterstitialRequestFailed(refusal);
			} else {
				dialog = LestoreAD.show(activity, adId, () -> listener.onInterstitialShowSuccess(adId), listener::onInterstitialDismiss);
			}
		});
	}

	public void destroyIntersititial() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
