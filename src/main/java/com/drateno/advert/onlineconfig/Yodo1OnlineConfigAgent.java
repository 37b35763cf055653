package com.drateno.advert.onlineconfig;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

/**
 * Ad parameters. No config server is reached here: the values come from the game's settings.
 */
public class Yodo1OnlineConfigAgent {

    public enum AdvertType {
        Platform_InterstitialAd, Platform_VideoAd
    }

    /**
     * The value the settings give for key, "" when they have none.
     */
    public static String getKeyConfigParam(AdvertType type, String advertCode, String key) {
        return Yodo1PropertiesUtils.getInstance().getBasicConfigValue(key);
    }
}
