/*
 * Runs each ops request on a thread of its own and hands its response to a listener on the main
 * thread; getResponseObject then turns a response into a Yodo1SDKResponse. Nothing is queued, so
 * when several requests run at once their listeners may fire in any order.
 */
package com.drateno.android.ops.net;

import android.os.Handler;
import android.os.Looper;

import com.drateno.nohttp.NoHttp;
import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;
import com.drateno.sdk.kit.YLog;

import org.json.JSONObject;

/**
 * Sends ops requests off the main thread and answers on it. The server answers JSON:
 * {"error_code": 0 when it accepted the request, "error": its message}.
 */
public class Yodo1HttpManage {

	private static Yodo1HttpManage instance;
	/**
	 * Bound to the main looper, so every listener call below runs on the main thread, whatever
	 * thread connect was called from.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized Yodo1HttpManage getInstance() {
		if (instance == null) {
			instance = new Yodo1HttpManage();
		}
		return instance;
	}

	public void connect(final int what, final Request<String> request, final HttpListener<String> listener, boolean isLoading) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The blocking call runs here, off the main thread; the response is final so the
				// posted runnable can read it.
				final Response<String> response = NoHttp.startRequestSync(request);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (response.isSucceed()) {
							listener.onSucceed(what, response);
						} else {
							listener.onFailed(what, response);
						}
					}
				});
			}
		}).start();
	}

	public Yodo1SDKResponse getResponseObject(int type, Response<String> response) {
		if (!response.isSucceed()) {
			return new Yodo1SDKResponse(type, false, response.responseCode());
		}
		try {
			JSONObject json = new JSONObject(response.get());
			// A missing or non-numeric error_code throws and lands in the catch, giving a failure
			// with the HTTP code; {"error_code":0,"error":"ok"} gives success with message "ok",
			// and {"error_code":3} gives failure with message "".
			int errorCode = json.getInt("error_code");
			Yodo1SDKResponse resp = new Yodo1SDKResponse(type, errorCode == 0, errorCode);
			resp.setResponseString(json.optString("error"));
			return resp;
		} catch (Exception e) {
			YLog.e("Yodo1HttpManage, bad answer: " + response.get());
			return new Yodo1SDKResponse(type, false, response.responseCode());
		}
	}
}
