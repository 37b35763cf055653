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

/**
 * The start: loads the settings, creates the configured channel's adapter and the configured ad
 * channel's interstitial and video adapters, and forwards the game main activity's lifecycle
 * (the class that mainClassName names) to them. The game reaches them through the getters.
 */
public class DratenoApplication extends Application implements Application.ActivityLifecycleCallbacks {

	private ChannelAdapterBase channelAdapter;
	private BasicAdapterBase basicAdapter;
	private AdInterstitialAdapterBase interstitialAdapter;
	private AdVideoAdapterBase videoAdapter;

	@Override
	public void onCreate() {
		super.onCreate();
		Yodo1PropertiesUtils.getInstance().initProperties(this);
		Yodo1OPSBuilder.getInstance().init(this);

		String channelCode = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_channel_code");
		channelAdapter = ChannelAdapterFactory.getInstance().getChannelAdapter(channelCode);
		basicAdapter = channelAdapter.getBasicAdapter();
		String adCode = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("drateno_ad_channel_code");
		interstitialAdapter = (AdInterstitialAdapterBase) create("com.drateno.advert.interstitial.channel.AdvertAdapter" + adCode);
		videoAdapter = (AdVideoAdapterBase) create("com.drateno.advert.video.channel.AdvertAdapter" + adCode);
		YLog.i("DratenoApplication, channel " + channelCode + " = " + channelAdapter + ", ad channel " + adCode);

		basicAdapter.onCreateApplication(this);
		interstitialAdapter.onCreateApplication(this);
		videoAdapter.onCreateApplication(this);
		registerActivityLifecycleCallbacks(this);
	}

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

	private boolean isGameMain(Activity activity) {
		return activity.getClass().getName().equals(Yodo1PropertiesUtils.getInstance().getBasicConfigValue("mainClassName"));
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onCreate(activity);
		interstitialAdapter.onCreate(activity);
		videoAdapter.onCreate(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onStart(activity);
		interstitialAdapter.onStart(activity);
		videoAdapter.onStart(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onResume(activity);
		interstitialAdapter.onResume(activity);
		videoAdapter.onResume(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onPause(activity);
		interstitialAdapter.onPause(activity);
		videoAdapter.onPause(activity);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onStop(activity);
		interstitialAdapter.onStop(activity);
		videoAdapter.onStop(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (!isGameMain(activity)) {
			return;
		}
		basicAdapter.onDestroy(activity);
		interstitialAdapter.onDestroy(activity);
		videoAdapter.onDestroy(activity);
	}
}
