/*
 * Verifies an activation code by building a query string from the game key, channel code,
 * activation code and device ID. It sends that string once network permission is granted.
 * VerifyActivationcode builds the string and a listener that maps the response to Success or
 * Failed. process asks for permission, then either sends a string request or builds a failed
 * response itself. Each branch of the permission result ends in one listener call, so the caller's
 * callback fires once with the response string.
 */
package com.drateno.android.ops.activationcode;

import android.content.Context;

import com.drateno.android.ops.net.HttpListener;
import com.drateno.android.ops.net.Yodo1HttpManage;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.android.ops.net.Yodo1RequestListener;
import com.drateno.android.ops.net.Yodo1SDKResponse;
import com.drateno.android.ops.other.Yodo1ZCSXCallback;
import com.drateno.android.ops.other.Yodo1ZCSXUtils;
import com.drateno.android.ops.utils.Yodo1OpsCallback;
import com.drateno.nohttp.NoHttp;
import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;
import com.drateno.sdk.kit.YLog;

import java.lang.reflect.Method;

public class Yodo1VerifyHelper {

	private static Yodo1VerifyHelper mInstance;

	public static final int REQUEST_TYPE_verifyActcode = 0x01;

	private Yodo1VerifyHelper() {
	}

	public static Yodo1VerifyHelper getInstance() {
		if (mInstance == null) {
			mInstance = new Yodo1VerifyHelper();
		}
		return mInstance;
	}

	/** 验证激活码 */
	public void VerifyActivationcode(String channelCode, String activationCode, final Yodo1OpsCallback callback) {

		// getDeviceId yields an empty string when its lookup fails, and dev_id is then sent empty.
		String devId = getDeviceId(Yodo1OPSBuilder.getInstance().getApplicationContext());
		final String submitString =
				"game_appkey=" + Yodo1OPSBuilder.getInstance().getGameAppKey() + "&channel_code=" + channelCode
						+ "&activation_code=" + activationCode + "&dev_id=" + devId;

		YLog.d("submitString====" + submitString);
		Yodo1RequestListener listener = new Yodo1RequestListener() {
			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse responseObject) {
				String resMsg = responseObject.getResponseString();
				// Both outcomes pass the raw response string on; only the result code differs, and
				// a null callback skips reporting.
				if (responseObject.isSuccess()) {
					if (callback != null) {
						callback.onResult(Yodo1OpsCallback.ResultCode.Success, resMsg);
					}
				} else {
					if (callback != null) {
						callback.onResult(Yodo1OpsCallback.ResultCode.Failed, resMsg);
					}
				}
			}
		};
		process(REQUEST_TYPE_verifyActcode, submitString, listener);
	}

	/**
	 * type is carried into every response object built below, tagging it with the request kind.
	 */
	private void process(final int type, final String submitString, final Yodo1RequestListener listener) {
		Yodo1ZCSXCallback permissionCallback = new Yodo1ZCSXCallback() {
			@Override
			public void onResultForNetPermission(Yodo1OpsCallback.ResultCode code) {
				if (code == Yodo1OpsCallback.ResultCode.Success) {
					YLog.d(" submit str = " + submitString);
					String url = Yodo1OPSBuilder.getInstance().getActivationcode();
					// Parameters travel in the URL query, so the final URL is the configured
					// activation endpoint, a question mark, then submitString.
					url += "?" + submitString;
					YLog.d("url : " + url);
					Request<String> request = NoHttp.createStringRequest(url);
					HttpListener<String> listenerString = new HttpListener<String>() {
						@Override
						public void onSucceed(int what, Response<String> response) {
							YLog.i("");
							// Success and failure are handled alike. Each turns the raw response
							// into a response object by type, and the outer listener decides on
							// isSuccess.
							Yodo1SDKResponse resp = Yodo1HttpManage.getInstance().getResponseObject(type, response);
							if (listener != null) {
								listener.onYodo1RequestComplete(resp);
							}
						}

						@Override
						public void onFailed(int what, Response<String> response) {
							Yodo1SDKResponse resp = Yodo1HttpManage.getInstance().getResponseObject(type, response);
							if (listener != null) {
								listener.onYodo1RequestComplete(resp);
							}
						}
					};
					Yodo1HttpManage.getInstance().connect(0, request, listenerString, true);
				} else {
					// no network permission
					Yodo1SDKResponse resp = new Yodo1SDKResponse(type, false, 10104);
					if (listener != null) {
						listener.onYodo1RequestComplete(resp);
					}
				}
			}
		};
		Yodo1ZCSXUtils.getInstance()
				.getNetPermissionForZCSX(Yodo1OPSBuilder.getInstance().getApplicationContext(), permissionCallback);
	}

	/**
	 * Looks up the device ID helper by class name at runtime. If the class, method or call fails,
	 * or the call returns null, the error is printed and the empty string is returned.
	 */
	private String getDeviceId(Context context) {
		String deviceId = "";
		try {
			Class<?> obj = Class.forName("com.drateno.android.sdk.utils.YDeviceIDUtils");
			Method method = obj.getMethod("getDeviceId", Context.class);
			deviceId = method.invoke(obj.newInstance(), context).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceId;
	}

}
