// Stand-in for the channel server that com.galrevex.aksdk asks, which can't be had: GET
// /?app=APP&channel=CHANNEL answers 1 when APP:CHANNEL was switched on at start, else 0.
// Run: java -cp target/classes channelserver.ChannelServer PORT [APP:CHANNEL ...]
package channelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ChannelServer {
	public static HttpServer start(int port, final Collection<String> switchedOn) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = new HashMap<String, String>();
				String raw = exchange.getRequestURI().getQuery();
				for (String pair : raw == null ? new String[0] : raw.split("&")) {
					String[] keyValue = pair.split("=", 2);
					query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
				}
				String asked = query.get("app") + ":" + query.get("channel");
				String answer = switchedOn.contains(asked) ? "1" : "0";
				System.out.println("channel server: " + asked + " -> " + answer);
				byte[] body = answer.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
	}
}
