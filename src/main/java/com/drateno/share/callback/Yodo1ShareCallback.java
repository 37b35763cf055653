package com.drateno.share.callback;

import com.drateno.share.constants.Yodo1SNSType;

public interface Yodo1ShareCallback {
	/**
	 * resultCode: 1 sent to the platform's app, 0 failed or cancelled, 2 no platform to share to.
	 */
	public void onResult(int resultCode, String message, Yodo1SNSType type);
}
