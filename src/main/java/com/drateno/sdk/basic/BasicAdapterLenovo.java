/*
 * Connects the host SDK's application and activity lifecycle to the Lenovo game SDK. At
 * application creation it copies the app id, app key and SDK mode from the basic config into
 * SdkConfigLenovo. If the LENOVO channel's pay adapter is a PayAdapterLenovo, it also keeps that
 * adapter. At activity creation it initialises the Lenovo SDK with that app id and, only in
 * offline mode, starts an automatic login; the other lifecycle callbacks do nothing.
 * onCreateApplication must therefore run before onCreate, or doInit receives the empty default id.
 */
package com.drateno.sdk.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lenovo.lsf.gamesdk.IAuthResult;
import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;
import com.drateno.sdk.pay.PayAdapterLenovo;

public class BasicAdapterLenovo extends BasicAdapterBase {
	private PayAdapterLenovo payAdapter;
	/**
	 * Set only by the login callback on success. While it is false, each login call starts a new
	 * auto-login, so a failed attempt is tried again on the next onCreate in offline mode.
	 */
	private boolean isLogin = false;

	@Override
	public void onCreateApplication(Application application) {
		SdkConfigLenovo.APP_ID = Yodo1PropertiesUtils.getInstance().getBasicConfigValue(SdkConfigLenovo.LENOVO_APP_ID);
		SdkConfigLenovo.APP_KEY = Yodo1PropertiesUtils.getInstance().getBasicConfigValue(SdkConfigLenovo.LENOVO_APP_KEY);
		SdkConfigLenovo.NETWORKING = Yodo1PropertiesUtils.getInstance().getBasicConfigValue(SdkConfigLenovo.MODLE_NETWORKING);
		ChannelAdapterBase channelAdapterBase = ChannelAdapterFactory.getInstance().getChannelAdapter(SdkConfigLenovo.CHANNEL_CODE);
		YLog.i("Lenovo channelAdapterBase = " + channelAdapterBase);
		// Checked with instanceof, so the field stays null when the channel's pay adapter is of
		// another type.
		if(channelAdapterBase.getPayAdapter() instanceof PayAdapterLenovo) {
			YLog.i("Lenovo getChannelAdapterBase");
			payAdapter = (PayAdapterLenovo) channelAdapterBase.getPayAdapter();
		}
	}

	@Override
	public void attachBaseContextApplication(Application application, Context base) {
	}

	@Override
	public void onCreate(Activity activity) {
		singleInit(activity);
		// 单机模式下自动登录
		if("offline".equals(SdkConfigLenovo.NETWORKING)) {
		    login(activity);
		}
	}

	private void singleInit(Activity activity){
		LenovoGameApi.doInit(activity, SdkConfigLenovo.APP_ID);
	}

	private void login(Activity activity){
		if(!isLogin) {
		    LenovoGameApi.doAutoLogin(activity, new IAuthResult() {
			    @Override
			    public void onFinished(boolean success, String resultInfo) {
				    // 处理登录结果
				    if(success) {
					    YLog.i("lenovo  登陆成功");
					    isLogin = true;
				    }
			    }
		    });
	    }
	}

	@Override
	public void onStart(Activity activity) {
		// start调用

	}

	@Override
	public void onResume(Activity activity) {

	}

	@Override
	public void onPause(Activity activity) {
		// pause调用

	}

	@Override
	public void onRestart(Activity activity) {
		// restart调用

	}

	@Override
	public void onStop(Activity activity) {
		// stop调用

	}

	@Override
	public void onDestroy(Activity activity) {
		// destroy调用

	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {

	}

	@Override
	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		
	}

}
