/*
 * Holds the channel code, the online-config keys for this channel's ad unit IDs, and the IDs
 * filled in at runtime.
 */
package com.drateno.advert.plugin.lenovo;

public class AdConfigLenovo {

    public final static String CHANNEL_CODE = "Lenovo";

    public static final String KEY_LENOVO_INTERSTITIAL_ID = "ad_lenovo_interstitial_id";
    public static final String KEY_LENOVO_VIDEO_ID = "ad_lenovo_video_id";

    public static String INTERSTITIAL_ID = "";
    public static String VIDEO_ID = "";
}
