/*
 * Stores booleans in the private preferences file drateno_sdk; an unset key reads as false, and
 * put saves with apply, which writes to disk asynchronously while later reads see the new value at
 * once.
 */
package com.drateno.sdk.kit;

import android.content.Context;
import android.content.SharedPreferences;

public class Yodo1SharedPreferences {

	private static final String NAME = "drateno_sdk";

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key) {
		return get(context).getBoolean(key, false);
	}

	public static void put(Context context, String key, boolean value) {
		get(context).edit().putBoolean(key, value).apply();
	}
}
