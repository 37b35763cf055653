/*
 * Receives a channel operation's outcome as status, error code and params.
 */
package com.drateno.sdk.adapter.callback;

public interface ChannelSDKCallback {
	public void onResult(int status, int errorCode, String params);
}
