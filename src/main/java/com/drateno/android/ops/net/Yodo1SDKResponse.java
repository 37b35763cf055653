package com.drateno.android.ops.net;

/**
 * The outcome of one ops request (type: the request's kind). Its message is the server's, or the
 * error code when no server answered.
 */
public class Yodo1SDKResponse {
	private final boolean success;
	private String responseString;

	public Yodo1SDKResponse(int type, boolean success, int errorCode) {
		this.success = success;
		this.responseString = String.valueOf(errorCode);
	}

	public boolean isSuccess() {
		return success;
	}

	public String getResponseString() {
		return responseString;
	}

	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
}
