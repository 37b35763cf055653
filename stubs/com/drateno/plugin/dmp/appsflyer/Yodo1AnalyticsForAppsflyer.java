// Stand-in for the AppsFlyer analytics plugin (an analytics service that can't be had here): it
// logs each event that AppsflyerUtils hands it.
package com.drateno.plugin.dmp.appsflyer;

import android.content.Context;

import com.drateno.sdk.kit.YLog;

import java.util.HashMap;

public class Yodo1AnalyticsForAppsflyer {

	public void appflyerEvent(Context context, String eventName, HashMap<String, Object> eventData) {
		YLog.i("Yodo1AnalyticsForAppsflyer, event " + eventName + " " + eventData);
	}
}
