/*
 * Gets a request's response on success or failure; what tells requests apart.
 */
package com.drateno.android.ops.net;

import com.drateno.nohttp.rest.Response;

public interface HttpListener<T> {
	public void onSucceed(int what, Response<T> response);

	public void onFailed(int what, Response<T> response);
}
