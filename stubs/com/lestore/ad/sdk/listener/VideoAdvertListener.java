// Stand-in for the Lestore ad SDK's video listener (an ad service that can't be had here).
package com.lestore.ad.sdk.listener;

public interface VideoAdvertListener {
	void onVideoRequestSuccess();

	void onVideoRequestFailed(String reason);

	void onVideoShowSuccess();

	void onVideoDismiss();
}
