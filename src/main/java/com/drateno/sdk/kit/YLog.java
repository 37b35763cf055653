/*
 * Writes info, debug and error lines to the Android log, all under the tag drateno, so one filter
 * shows every SDK message.
 */
package com.drateno.sdk.kit;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class YLog {

	public static final String TAG = "drateno";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
