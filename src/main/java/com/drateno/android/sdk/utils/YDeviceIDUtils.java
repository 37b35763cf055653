package com.drateno.android.sdk.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Found by reflection (Yodo1VerifyHelper), so it keeps a public no-argument constructor.
 */
public class YDeviceIDUtils {

	public String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
