/*
 * Receives an ops operation's Success or Failed result together with a message.
 */
package com.drateno.android.ops.utils;

public interface Yodo1OpsCallback {

	public enum ResultCode {
		Success, Failed
	}

	public void onResult(ResultCode resultCode, String msg);
}
