// Stand-in for the Lenovo game SDK's pay request (a billing service that can't be had here):
// the parameters of one payment.
package com.lenovo.lsf.gamesdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class GamePayRequest {
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public void addParam(String key, String value) {
		params.put(key, value);
	}

	public void addParam(String key, int value) {
		params.put(key, value);
	}

	public Map<String, Object> getParams() {
		return params;
	}
}
