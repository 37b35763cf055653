/*
 * Maps the Drateno channel to its adapter classes and reports the channel code and a fixed SDK
 * version string.
 */
package com.drateno.sdk.channel;

import com.drateno.android.sdk.adapter.function.AccountAdapterDrateno;
import com.drateno.android.sdk.adapter.function.BasicAdapterDrateno;
import com.drateno.android.sdk.adapter.function.CommunityAdapterDrateno;
import com.drateno.android.sdk.adapter.function.ExtraAdapterDrateno;
import com.drateno.android.sdk.adapter.function.PayAdapterDrateno;
import com.drateno.android.sdk.adapter.function.PushAdapterDrateno;
import com.drateno.android.sdk.adapter.function.UIAdapterDrateno;
import com.drateno.sdk.adapter.ChannelAdapterBase;

/**
 * Supplies all seven Drateno adapters, including community, extra and push, which the Lenovo channel
 * does not override.
 */
public class ChannelAdapterDrateno extends ChannelAdapterBase {

	/**
	 * This is the same string that ShareAdapterDrateno.getShareCode returns.
	 */
	@Override
	public String getChannelCode() {
		// 渠道名称，请不要修改此值
		return "Drateno";
	}

	/**
	 * Returns a fixed string; ChannelAdapterLENOVO reports its own separate version for the Lenovo
	 * channel.
	 */
	@Override
	public String getSDKVersion() {
		return "4.2.0";
	}

	/**
	 * Each getter hands back a Class object rather than an instance, so constructing the adapter
	 * is left to whatever code reads these methods.
	 */
	@Override
	public Class<?> getAccountAdapterClass() {
		return AccountAdapterDrateno.class;
	}

	@Override
	public Class<?> getBasicAdapterClass() {
		return BasicAdapterDrateno.class;
	}

	@Override
	public Class<?> getCommunityAdapterClass() {
		return CommunityAdapterDrateno.class;
	}

	@Override
	public Class<?> getExtraAdapterClass() {
		return ExtraAdapterDrateno.class;
	}

	@Override
	public Class<?> getPayAdapterClass() {
		return PayAdapterDrateno.class;
	}

	@Override
	public Class<?> getPushAdapterClass() {
		return PushAdapterDrateno.class;
	}

	@Override
	public Class<?> getUIAdapterClass() {
		return UIAdapterDrateno.class;
	}

}
