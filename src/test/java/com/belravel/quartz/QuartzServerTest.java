/*
 * Runs main's server against a local echo server that answers each POST with the path it reached
 * and the body it got. Each test can then check that a request passed through its handler and
 * client to the right link and path.
 */
package com.belravel.quartz;

import static org.junit.Assert.assertEquals;

import com.belravel.configuration.blackcore.SidcUrlsConfiguration;
import com.belravel.utils.common.DataCenter;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job, through main's server
 * <br>
 * 
 */
public class QuartzServerTest {
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		HttpServer echo = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		echo.createContext("/", exchange -> {
			byte[] reply = ("{\"path\":\"" + exchange.getRequestURI().getPath() + "\",\"request\":"
					+ new String(exchange.getRequestBody().readAllBytes()) + "}").getBytes();
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		echo.start();
		// The socket is opened only to find a free port and is closed before main binds to that
		// port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// main loads sidc-urls.json into SITS first; the later put under the same key replaces
		// those links.
		QuartzServer.main(new String[] { String.valueOf(port) });
		// The opening quote here closes after /q or /b below, so each url becomes a single-quoted
		// string in Gson's lenient JSON.
		String url = "'http://localhost:" + echo.getAddress().getPort();
		DataCenter.getInstance().put("SITS", new Gson().fromJson("{urls:[{name:QUARTZ,url:" + url + "/q'},"
				+ "{name:BLACKCORE,url:" + url + "/b'}]}", SidcUrlsConfiguration.class));
	}

	private static HttpResponse<String> post(String path, String body) throws Exception {
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static void assertReached(String path, String request, String reachedPath) throws Exception {
		// Expects the body echoed back to equal the one sent here, so the client's re-serialized
		// request must keep the same text.
		assertEquals("{\"path\":\"" + reachedPath + "\",\"request\":" + request + "}", post(path, request).body());
	}

	@Test
	public void quartzCommandReachesQuartz() throws Exception {
		// Commands go to the QUARTZ link's /q plus /command; the other three routes go to
		// BLACKCORE's /b.
		assertReached("/quartz", "{\"command\":\"pause\"}", "/q/command");
	}

	@Test
	public void initialScheduleReachesBlackcore() throws Exception {
		assertReached("/schedule/initial", "{\"jobname\":\"j1\"}", "/b/schedule/initial");
	}

	@Test
	public void scheduleInfoReachesBlackcore() throws Exception {
		assertReached("/schedule/info", "{\"jobname\":\"j1\"}", "/b/schedule/info");
	}

	@Test
	public void checkOutTimerReachesBlackcore() throws Exception {
		assertReached("/rcu/checkout", "{\"minute\":5}", "/b/rcu/checkout");
	}

	@Test
	public void badRequestIsAnswered400With102() throws Exception {
		// An empty body becomes a null request, which is refused with code 102 and answered with
		// status 400.
		HttpResponse<String> response = post("/quartz", "");
		assertEquals(400, response.statusCode());
		// Both sides are parsed into objects, so the order of the fields does not affect the
		// comparison.
		assertEquals(new Gson().fromJson("{code:102,message:'Rquest is illegal'}", Object.class),
				new Gson().fromJson(response.body(), Object.class));
	}
}
