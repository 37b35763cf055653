// Replacement for the NoHttp library (not served by the registries here): string requests only,
// sent with the JDK's HttpURLConnection.
package com.drateno.nohttp;

import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NoHttp {

	public static Request<String> createStringRequest(String url) {
		return new Request<String>(url);
	}

	/** Sends the GET on the calling thread and reads the whole answer as UTF-8. */
	public static Response<String> startRequestSync(Request<String> request) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
			int code = connection.getResponseCode();
			boolean succeed = code >= 200 && code < 300;
			InputStream in = succeed ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				in.transferTo(body);
				in.close();
			}
			connection.disconnect();
			return new Response<String>(succeed, code, body.toString("UTF-8"));
		} catch (Exception e) {
			return new Response<String>(false, -1, String.valueOf(e.getMessage()));
		}
	}
}
