/*
 * Maps the LENOVO channel code to the Lenovo account, basic, pay and UI adapter classes and
 * reports a fixed SDK version string.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.account.AccountAdapterlenovo;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.basic.BasicAdapterLenovo;
import com.drateno.sdk.basic.SdkConfigLenovo;
import com.drateno.sdk.pay.PayAdapterLenovo;
import com.drateno.sdk.ui.UIAdapterLenovo;

public class ChannelAdapterLENOVO extends ChannelAdapterBase {

	/**
	 * BasicAdapterLenovo passes this code to ChannelAdapterFactory.getChannelAdapter to find this
	 * channel.
	 */
	@Override
	public String getChannelCode() {
		// 渠道名称，请不要修改此值
		return SdkConfigLenovo.CHANNEL_CODE;
	}

	@Override
	public String getSDKVersion() {
		return "2.6.6";
	}

	@Override
	public Class<?> getAccountAdapterClass() {
		return AccountAdapterlenovo.class;
	}

	@Override
	public Class<?> getBasicAdapterClass() {
		return BasicAdapterLenovo.class;
	}

	@Override
	public Class<?> getPayAdapterClass() {
		// BasicAdapterLenovo keeps the channel's pay adapter only if it is a PayAdapterLenovo, so
		// returning another class here leaves that adapter's field null.
		return PayAdapterLenovo.class;
	}

	@Override
	public Class<?> getUIAdapterClass() {
		return UIAdapterLenovo.class;
	}

}
