/*
 * Shows a modal alert with the permission explanation and a single confirm button, both texts
 * looked up as string resources by name; confirm reports to the callback.
 */
package com.drateno.android.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.kit.RR;

/**
 * Tells the player why the storage permissions are asked; its confirm button calls back.
 */
public class Yodo1PermissionDialog {

	public static void show(Activity activity, final ChannelSDKCallback callback) {
		// Not cancelable and with no other button, so back or an outside touch cannot close it;
		// the callback fires only on confirm.
		new AlertDialog.Builder(activity)
				.setMessage(RR.stringTo(activity, "drateno_string_permission_dialog"))
				.setCancelable(false)
				.setPositiveButton(RR.stringTo(activity, "drateno_string_permission_confirm"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Status 1 with error 0 and empty params is the confirm signal.
						callback.onResult(1, 0, "");
					}
				}).show();
	}
}
