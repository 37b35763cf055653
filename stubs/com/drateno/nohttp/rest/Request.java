// Replacement for the NoHttp library's request (not served by the registries here): a GET of one URL.
package com.drateno.nohttp.rest;

public class Request<T> {
	private final String url;

	public Request(String url) {
		this.url = url;
	}

	public String url() {
		return url;
	}
}
