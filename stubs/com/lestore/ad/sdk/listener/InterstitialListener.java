// Stand-in for the Lestore ad SDK's interstitial listener (an ad service that can't be had here).
package com.lestore.ad.sdk.listener;

public interface InterstitialListener {
	void onInterstitialShowSuccess(String adId);

	void onInterstitialRequestFailed(String reason);

	void onInterstitialDismiss();
}
