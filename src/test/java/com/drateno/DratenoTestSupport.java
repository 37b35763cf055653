package com.drateno;

import com.drateno.sdk.DratenoApplication;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Robolectric keeps the SDK's singletons from one test to the next: tests start from fresh ones
 * and change a setting before the code under test reads it.
 */
public class DratenoTestSupport {

	public static void setConfig(String key, String value) throws Exception {
		Field field = Yodo1PropertiesUtils.class.getDeclaredField("properties");
		field.setAccessible(true);
		((Properties) field.get(Yodo1PropertiesUtils.getInstance())).setProperty(key, value);
	}

	/**
	 * Runs the start again on fresh channel adapters, then applies the settings given as key, value
	 * pairs; the start loads the settings file first, so earlier changes are undone.
	 */
	public static DratenoApplication restart(String... settings) throws Exception {
		Field field = ChannelAdapterFactory.class.getDeclaredField("instance");
		field.setAccessible(true);
		field.set(null, null);
		DratenoApplication app = (DratenoApplication) RuntimeEnvironment.getApplication();
		app.unregisterActivityLifecycleCallbacks(app);
		app.onCreate();
		for (int i = 0; i < settings.length; i += 2) {
			setConfig(settings[i], settings[i + 1]);
		}
		return app;
	}
}
