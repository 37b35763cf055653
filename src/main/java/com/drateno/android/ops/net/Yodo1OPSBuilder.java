package com.drateno.android.ops.net;

import android.content.Context;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

/**
 * What ops requests need: the application context (set by the start) and, from the settings, the
 * game's app key and the activation URL.
 */
public class Yodo1OPSBuilder {

	private static Yodo1OPSBuilder instance;
	private Context applicationContext;

	public static synchronized Yodo1OPSBuilder getInstance() {
		if (instance == null) {
			instance = new Yodo1OPSBuilder();
		}
		return instance;
	}

	public void init(Context context) {
		applicationContext = context.getApplicationContext();
	}

	public Context getApplicationContext() {
		return applicationContext;
	}

	public String getGameAppKey() {
		return Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_game_appkey");
	}

	public String getActivationcode() {
		return Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_activationcode_url");
	}
}
