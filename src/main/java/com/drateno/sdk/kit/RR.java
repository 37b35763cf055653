package com.drateno.sdk.kit;

import android.content.Context;

/**
 * Finds the app's resources by name, so the SDK needs no R class of its own.
 */
public class RR {

	public static int layout(Context context, String name) {
		return get(context, name, "layout");
	}

	public static int id(Context context, String name) {
		return get(context, name, "id");
	}

	public static int drawable(Context context, String name) {
		return get(context, name, "drawable");
	}

	public static String stringTo(Context context, String name) {
		return context.getString(get(context, name, "string"));
	}

	private static int get(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
