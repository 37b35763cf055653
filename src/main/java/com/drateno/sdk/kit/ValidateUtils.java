/*
 * Reads the app's own package info with the activity or the service flag, collects the class names
 * the manifest declares, and logs an error line for each requested name not among them. Nothing is
 * thrown or returned, so a missing entry shows only in the log.
 */
package com.drateno.sdk.kit;

import android.app.Activity;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the app's manifest declares the components an ad SDK needs, and logs each one
 * missing.
 */
public class ValidateUtils {

	public static void validateActivities(Activity activity, List<String> names) {
		PackageInfo info = packageInfo(activity, PackageManager.GET_ACTIVITIES);
		// A package that cannot be found gives null info, which validate treats as no declared
		// components, so every requested name is then reported.
		validate("activity", info == null ? null : info.activities, names);
	}

	public static void validateServices(Activity activity, List<String> names) {
		PackageInfo info = packageInfo(activity, PackageManager.GET_SERVICES);
		validate("service", info == null ? null : info.services, names);
	}

	private static PackageInfo packageInfo(Activity activity, int flags) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void validate(String kind, ComponentInfo[] declared, List<String> names) {
		List<String> found = new ArrayList<String>();
		if (declared != null) {
			for (ComponentInfo component : declared) {
				found.add(component.name);
			}
		}
		for (String name : names) {
			// Names are compared whole and exactly, so they must be fully qualified as the
			// manifest resolves them.
			if (!found.contains(name)) {
				YLog.e("ValidateUtils, the manifest lacks the " + kind + " " + name);
			}
		}
	}
}
