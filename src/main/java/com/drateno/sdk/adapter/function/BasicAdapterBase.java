package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * The application and game activity lifecycle, as a channel or an ad adapter sees it. An adapter
 * overrides what it needs; the rest does nothing.
 */
public abstract class BasicAdapterBase {

	public void onCreateApplication(Application application) {
	}

	public void attachBaseContextApplication(Application application, Context base) {
	}

	public void onCreate(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
	}
}
