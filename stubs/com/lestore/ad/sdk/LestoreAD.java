// Stand-in for the Lestore ad SDK (an ad service that can't be had here). Its ads are plain
// dialogs naming their ad id; a request before init, or with an empty id, fails.
package com.lestore.ad.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class LestoreAD {
	private static boolean initialised = false;

	public static void init(Activity activity) {
		initialised = true;
	}

	/** Why a request for this id fails, or null when it can be served. */
	static String refusal(String adId) {
		if (!initialised) {
			return "LestoreAD not initialised";
		}
		return adId == null || adId.isEmpty() ? "empty ad id" : null;
	}

	/** Answers later on the main thread, as the SDK's network would. */
	static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	static AlertDialog show(Activity activity, String adId, Runnable onShown, Runnable onClosed) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Ad " + adId)
				.setPositiveButton("Close", null).create();
		dialog.setOnShowListener(d -> onShown.run());
		dialog.setOnDismissListener(d -> onClosed.run());
		dialog.show();
		return dialog;
	}
}
