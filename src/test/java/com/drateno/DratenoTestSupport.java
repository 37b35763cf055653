package com.drateno;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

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

	/** Drops the cached singleton of each class, so the next getInstance makes a new one. */
	public static void resetSingletons(Class<?>... classes) throws Exception {
		for (Class<?> c : classes) {
			Field field = c.getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
	}
}
