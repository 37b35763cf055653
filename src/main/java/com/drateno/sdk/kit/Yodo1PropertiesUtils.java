/*
 * Holds one lazily created, process-wide Properties object that initProperties fills from the
 * asset file and getBasicConfigValue reads; until initProperties has run, every lookup gives the
 * empty default.
 */
package com.drateno.sdk.kit;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the game's settings from assets/drateno_config.properties.
 */
public class Yodo1PropertiesUtils {

	public static final String CONFIG_FILE = "drateno_config.properties";

	private static Yodo1PropertiesUtils instance;
	private final Properties properties = new Properties();

	public static synchronized Yodo1PropertiesUtils getInstance() {
		if (instance == null) {
			instance = new Yodo1PropertiesUtils();
		}
		return instance;
	}

	public void initProperties(Context context) {
		try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
			properties.load(in);
		} catch (Exception e) {
			YLog.e("Yodo1PropertiesUtils, can not read " + CONFIG_FILE + ": " + e);
		}
	}

	/**
	 * "" when the key is not set.
	 */
	public String getBasicConfigValue(String key) {
		return properties.getProperty(key, "");
	}
}
