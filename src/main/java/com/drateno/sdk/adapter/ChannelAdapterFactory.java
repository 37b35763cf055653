/*
 * Caches one channel adapter per code, creating it by reflection on the first request while
 * holding the factory's lock. A failed creation is logged and not cached, so each later call with
 * that code tries again and returns null while the class cannot be created.
 */
package com.drateno.sdk.adapter;

import com.drateno.sdk.kit.YLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the channel adapter named after a channel code (com.drateno.sdk.channel.ChannelAdapter +
 * code), one instance per code; null when no such class exists.
 */
public class ChannelAdapterFactory {

	private static final String CHANNEL_PACKAGE = "com.drateno.sdk.channel.ChannelAdapter";
	private static ChannelAdapterFactory instance;
	private final Map<String, ChannelAdapterBase> channelAdapters = new HashMap<String, ChannelAdapterBase>();

	public static synchronized ChannelAdapterFactory getInstance() {
		if (instance == null) {
			instance = new ChannelAdapterFactory();
		}
		return instance;
	}

	public synchronized ChannelAdapterBase getChannelAdapter(String channelCode) {
		ChannelAdapterBase adapter = channelAdapters.get(channelCode);
		if (adapter == null) {
			try {
				// Code X gives com.drateno.sdk.channel.ChannelAdapterX, which must extend
				// ChannelAdapterBase and have a public no-argument constructor.
				adapter = (ChannelAdapterBase) Class.forName(CHANNEL_PACKAGE + channelCode).newInstance();
				channelAdapters.put(channelCode, adapter);
			} catch (Exception e) {
				YLog.e("ChannelAdapterFactory, no channel adapter for " + channelCode + ": " + e);
			}
		}
		return adapter;
	}
}
