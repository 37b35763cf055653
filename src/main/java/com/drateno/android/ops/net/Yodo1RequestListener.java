/*
 * Receives the finished outcome of one ops request as a Yodo1SDKResponse.
 */
package com.drateno.android.ops.net;

public interface Yodo1RequestListener {
	public void onYodo1RequestComplete(Yodo1SDKResponse responseObject);
}
