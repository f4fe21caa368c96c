// Stand-in for the QUARTZ and BLACKCORE servers of the hotel system, which can't be had here.
// It answers each POST with JSON holding the path that it came to and the request that it carried.
// Start: java stubs/SitsServerStub.java [port]   (8081 unless given)
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SitsServerStub {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reply = ("{\"path\":\"" + exchange.getRequestURI().getPath() + "\",\"request\":" + request
					+ "}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
	}
}
