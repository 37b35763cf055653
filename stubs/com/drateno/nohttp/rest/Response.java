// Replacement for the NoHttp library's response (not served by the registries here).
package com.drateno.nohttp.rest;

public class Response<T> {
	private final boolean succeed;
	private final int responseCode;
	private final T result;

	public Response(boolean succeed, int responseCode, T result) {
		this.succeed = succeed;
		this.responseCode = responseCode;
		this.result = result;
	}

	/** True when the server answered with a 2xx code. */
	public boolean isSucceed() {
		return succeed;
	}

	/** The HTTP status, or -1 when no server answered. */
	public int responseCode() {
		return responseCode;
	}

	public T get() {
		return result;
	}
}
