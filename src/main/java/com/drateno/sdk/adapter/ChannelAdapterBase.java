package com.drateno.sdk.adapter;

import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.adapter.function.PayAdapterBase;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel names its adapter classes; each adapter is created from its class the first time it is
 * asked for. A getter a channel does not override gives null: the channel has no such adapter.
 */
public abstract class ChannelAdapterBase {

	private final Map<Class<?>, Object> adapters = new HashMap<Class<?>, Object>();

	public abstract String getChannelCode();

	public abstract String getSDKVersion();

	public Class<?> getAccountAdapterClass() {
		return null;
	}

	public Class<?> getBasicAdapterClass() {
		return null;
	}

	public Class<?> getCommunityAdapterClass() {
		return null;
	}

	public Class<?> getExtraAdapterClass() {
		return null;
	}

	public Class<?> getPayAdapterClass() {
		return null;
	}

	public Class<?> getPushAdapterClass() {
		return null;
	}

	public Class<?> getUIAdapterClass() {
		return null;
	}

	public BasicAdapterBase getBasicAdapter() {
		return (BasicAdapterBase) getAdapter(getBasicAdapterClass());
	}

	public PayAdapterBase getPayAdapter() {
		return (PayAdapterBase) getAdapter(getPayAdapterClass());
	}

	private synchronized Object getAdapter(Class<?> adapterClass) {
		if (adapterClass == null) {
			return null;
		}
		Object adapter = adapters.get(adapterClass);
		if (adapter == null) {
			try {
				adapter = adapterClass.newInstance();
				adapters.put(adapterClass, adapter);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return adapter;
	}
}
