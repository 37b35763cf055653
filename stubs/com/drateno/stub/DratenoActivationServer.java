// Stand-in for the activation-code server (a game server that can't be had here). It listens on
// 127.0.0.1, accepts each code it was given once, and refuses any other code.
package com.drateno.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DratenoActivationServer {
	private final HttpServer server;
	private final Set<String> codes = new HashSet<String>();

	/** Serves the path of the activation URL on its port. */
	public DratenoActivationServer(String activationUrl, String... codes) throws Exception {
		URI uri = URI.create(activationUrl);
		for (String code : codes) {
			this.codes.add(code);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
		server.createContext(uri.getPath(), exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : (raw == null ? "" : raw).split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			byte[] answer = verify(query).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
	}

	private synchronized String verify(Map<String, String> query) {
		String code = query.get("activation_code");
		if (isEmpty(query.get("game_appkey")) || isEmpty(query.get("channel_code"))) {
			return "{\"error_code\":10101,\"error\":\"game_appkey and channel_code are required\"}";
		}
		if (code != null && codes.remove(code)) {
			return "{\"error_code\":0,\"error\":\"activation code " + code + " accepted\"}";
		}
		return "{\"error_code\":10102,\"error\":\"activation code not valid or already used\"}";
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public void stop() {
		server.stop(0);
	}
}
