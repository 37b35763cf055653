/*
 * Holds the Lenovo channel code, the interstitial and video unit IDs that are set at runtime, and
 * the online-config keys that name them.
 */
package com.drateno.advert.interstitial.channel;

public class AdConfigLenovo {
    public static final String CHANNEL_CODE = "Lenovo";

    public static String INTERSTITIAL_ID = "";
    public static String VIDEO_ID = "";

    public final static String KEY_LENOVO_INTERSTITIAL_ID = "ad_lenovo_interstitial_id";
    public final static String KEY_LENOVO_VIDEO_ID = "ad_lenovo_video_id";
}
