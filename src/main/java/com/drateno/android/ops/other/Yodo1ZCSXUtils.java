/*
 * Answers through a callback whether the app holds the INTERNET permission; the check and the
 * callback both run at once on the caller's thread.
 */
package com.drateno.android.ops.other;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.drateno.android.ops.utils.Yodo1OpsCallback;

public class Yodo1ZCSXUtils {

	private static Yodo1ZCSXUtils instance;

	public static synchronized Yodo1ZCSXUtils getInstance() {
		if (instance == null) {
			instance = new Yodo1ZCSXUtils();
		}
		return instance;
	}

	/**
	 * Success when the app holds the network permission, else Failed.
	 */
	public void getNetPermissionForZCSX(Context context, Yodo1ZCSXCallback callback) {
		// INTERNET is an install-time permission, so it is granted exactly when the manifest
		// declares it; no prompt is ever shown.
		boolean granted = context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
		callback.onResultForNetPermission(granted ? Yodo1OpsCallback.ResultCode.Success : Yodo1OpsCallback.ResultCode.Failed);
	}
}
