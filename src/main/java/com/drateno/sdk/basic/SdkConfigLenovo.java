/*
 * Holds the LENOVO channel code, the config keys for app id, app key and SDK mode, and the static
 * fields BasicAdapterLenovo fills from those keys at application creation.
 */
package com.drateno.sdk.basic;

public class SdkConfigLenovo {
	// 联想渠道代码
	public static final String CHANNEL_CODE = "LENOVO";
	public static String TEST = "";
	public static String BUILD_TEST = "build_test";
	public static String APP_ID = "";
	public static String LENOVO_APP_ID = "lenovo_appId";
	public static String APP_KEY = "";
	public static String LENOVO_APP_KEY = "lenovo_appKey";
	public static String NETWORKING = "";
	public static String MODLE_NETWORKING = "drateno_sdk_mode";
}
