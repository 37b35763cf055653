package com.drateno.android.sdk.open;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

public class Yodo1GameUtils {

	/**
	 * The game's setting for key, "" when it has none.
	 */
	public static String getConfigParameter(String key) {
		return Yodo1PropertiesUtils.getInstance().getBasicConfigValue(key);
	}
}
