/*
 * Serves as the process's Application: it loads the settings, builds the channel adapter chosen by
 * channel code and the interstitial and video adapters chosen by ad code, tells all three adapters
 * the application exists, and only then registers for activity lifecycle events. Each later event
 * reaches the adapters only when the activity's class name equals the mainClassName setting, so
 * the SDK's own screens never touch them. Every lookup after the first line reads the settings, so
 * loading them must stay first.
 */
package com.drateno.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The start: loads the settings, creates the configured channel's adapter and the configured ad
 * channel's interstitial and video adapters, and forwards the game main activity's lifecycle
 * (the class that mainClassName names) to them. The game reaches them through the getters.
 */
public class DratenoApplication extends Application implements Application.ActivityLifecycleCallbacks {

	private ChannelAdapterBase channelAdapter;
	private AdInterstitialAdapterBase interstitialAdapter;
	private AdVideoAdapterBase videoAdapter;
	private List<BasicAdapterBase> adapters;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must precede every getBasicConfigValue below and forwardTo, all of which read these
		// settings.
		Yodo1PropertiesUtils.getInstance().initProperties(this);
		Yodo1OPSBuilder.getInstance().init(this);

		String channelCode = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_channel_code");
		// drateno_channel_code must name an existing ChannelAdapter class; for any other code the
		// factory returns null and the start cannot get past the adapter list.
		channelAdapter = ChannelAdapterFactory.getInstance().getChannelAdapter(channelCode);
		String adCode = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_ad_channel_code");
		// The class name is the prefix plus the ad code, e.g. code X gives
		// com.drateno.advert.interstitial.channel.AdvertAdapterX; the video adapter uses the same
		// code under its own package.
		interstitialAdapter = (AdInterstitialAdapterBase) create("com.drateno.advert.interstitial.channel.AdvertAdapter" + adCode);
		videoAdapter = (AdVideoAdapterBase) create("com.drateno.advert.video.channel.AdvertAdapter" + adCode);
		YLog.i("DratenoApplication, channel " + channelCode + " = " + channelAdapter + ", ad channel " + adCode);

		// The order is fixed, channel basic adapter then interstitial then video, and every
		// forwarded event reaches them in that order; the channel must name a basic adapter class.
		adapters = Arrays.asList(channelAdapter.getBasicAdapter(), interstitialAdapter, videoAdapter);
		for (BasicAdapterBase adapter : adapters) {
			adapter.onCreateApplication(this);
		}
		// Registered last, so no activity event reaches an adapter before its onCreateApplication.
		registerActivityLifecycleCallbacks(this);
	}

	/**
	 * The class needs a public no-argument constructor; any failure, a missing class included,
	 * becomes an IllegalStateException that stops the application's start.
	 */
	private static Object create(String className) {
		try {
			return Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("DratenoApplication, no adapter " + className, e);
		}
	}

	public ChannelAdapterBase getChannelAdapter() {
		return channelAdapter;
	}

	public AdInterstitialAdapterBase getInterstitialAdapter() {
		return interstitialAdapter;
	}

	public AdVideoAdapterBase getVideoAdapter() {
		return videoAdapter;
	}

	/**
	 * The adapters that take this activity's lifecycle: all of them for the game main activity,
	 * none for the SDK's own screens.
	 */
	private List<BasicAdapterBase> forwardTo(Activity activity) {
		// Read on every event and compared with the activity's full class name, e.g.
		// com.drateno.example.DratenoGameActivity.
		String mainClassName = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("mainClassName");
		return activity.getClass().getName().equals(mainClassName) ? adapters : Collections.<BasicAdapterBase>emptyList();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onCreate(activity);
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onStart(activity);
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onResume(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onPause(activity);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onStop(activity);
		}
	}

	/**
	 * Saving instance state is not passed on to any adapter.
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Destroy is forwarded like the other events, so adapters see the main activity's whole
		// create-to-destroy run.
		for (BasicAdapterBase adapter : forwardTo(activity)) {
			adapter.onDestroy(activity);
		}
	}
}
