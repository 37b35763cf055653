/*
 * Sends ad result events to an analytics plugin that is looked up by class name at runtime, so
 * this module needs no compile-time link to it. Each call packs the ad code and result into a
 * two-key map and invokes the plugin method on a fresh instance.
 */
package com.drateno.advert.utils;

import android.content.Context;

import com.drateno.sdk.kit.YLog;

import java.lang.reflect.Method;
import java.util.HashMap;

public class AppsflyerUtils {

    public static final String AF_INTERSTITIAL_EVENT_NAME = "APPSFLYER_INTERSTITIAL";
    public static final String AF_VIDEO_EVENT_NAME = "APPSFLYER_VIDEO";


    /**
     * 通过反射调用 Appsflyer 打点
     */
    public static void AF_Event(Context activity, String eventName, String adCode, String result) {
        YLog.d("Yodo1AnalyticsForAppsflyer  AF_Event");

        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("AdvertCode", adCode);
        eventData.put("Result", result);

        // Any lookup or invocation failure, including an absent plugin class, is printed and
        // swallowed, so the event is dropped and the caller is not told.
        try {
            Class<?> classAppsflyer = Class.forName("com.drateno.plugin.dmp.appsflyer.Yodo1AnalyticsForAppsflyer");
            Method mAppsflyerEvent = classAppsflyer.getMethod("appflyerEvent", Context.class, String.class, HashMap.class);
            mAppsflyerEvent.invoke(classAppsflyer.newInstance(), activity, eventName, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
