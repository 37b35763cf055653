// Stand-in for the Lestore ad SDK's rewarded video (an ad service that can't be had here).
package com.lestore.ad.sdk;

import android.app.Activity;

import com.lestore.ad.sdk.listener.VideoAdvertListener;

public class VideoAdvert {
	private final Activity activity;
	private final String adId;
	private final VideoAdvertListener listener;
	private boolean loaded = false;

	public VideoAdvert(Activity activity, String adId, VideoAdvertListener listener) {
		this.activity = activity;
		this.adId = adId;
		this.listener = listener;
	}

	public void loadVideoAd() {
		LestoreAD.post(() -> {
			String refusal = LestoreAD.refusal(adId);
			loaded = refusal == null;
			if (loaded) {
				listener.onVideoRequestSuccess();
			} else {
				listener.onVideoRequestFailed(refusal);
			}
		});
	}

	/** A video that was not loaded closes at once, unseen. */
	public void showVideoAd() {
		if (!loaded) {
			listener.onVideoDismiss();
			return;
		}
		loaded = false;
		LestoreAD.show(activity, adId, listener::onVideoShowSuccess, listener::onVideoDismiss);
	}
}
