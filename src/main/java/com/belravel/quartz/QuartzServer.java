/*
 * Starts the HTTP front end. main reads the server links from the sidc-urls.json resource into
 * DataCenter under the SITS key, then maps four paths to handlers and starts the server. For each
 * POST, a route has Gson turn the body into that path's request class, builds the handler from it,
 * runs execute and writes the result back as JSON. A SiDCException becomes status 400 with its
 * code and message, and any other exception becomes 500.
 */
package com.belravel.quartz;

import com.belravel.common.framework.abs.AbstractAPIProcess;
import com.belravel.configuration.blackcore.SidcUrlsConfiguration;
import com.belravel.configuration.conf.SidcUrlName;
import com.belravel.quartz.api.request.QuartzCommandRequest;
import com.belravel.quartz.api.request.QuartzInitialRequest;
import com.belravel.quartz.api.request.RoomRcuScheduleRequest;
import com.belravel.quartz.logcial.rcu.api.CheckOutTimerProcess;
import com.belravel.quartz.logical.api.QuartzIndexProcess;
import com.belravel.quartz.logical.schedule.api.InitialScheduleProcess;
import com.belravel.quartz.logical.schedule.api.ScheduleInfoProcess;
import com.belravel.utils.common.DataCenter;
import com.belravel.utils.exception.SiDCException;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

/**
 * Quartz Service: loads the server links, then serves the API handlers over HTTP
 * <br>
 * 
 */
public class QuartzServer {
	/**
	 * Shared by main and every route, both to read requests and to write replies.
	 */
	private static final Gson GSON = new Gson();

	public static void main(String[] args) throws Exception {
		try (Reader links = new InputStreamReader(
				QuartzServer.class.getResourceAsStream("/sidc-urls.json"), StandardCharsets.UTF_8)) {
			DataCenter.getInstance().put(SidcUrlName.SITS.toString(), GSON.fromJson(links, SidcUrlsConfiguration.class));
		}
		// The port comes from the first argument, else 8080; a backlog of 0 lets the system choose
		// its default.
		HttpServer server = HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		route(server, "/quartz", QuartzCommandRequest.class, QuartzIndexProcess::new);
		route(server, "/schedule/initial", QuartzInitialRequest.class, InitialScheduleProcess::new);
		route(server, "/schedule/info", QuartzInitialRequest.class, ScheduleInfoProcess::new);
		route(server, "/rcu/checkout", RoomRcuScheduleRequest.class, CheckOutTimerProcess::new);
		server.start();
	}

	private static <T> void route(HttpServer server, String path, Class<T> type, Function<T, AbstractAPIProcess> handler) {
		server.createContext(path, exchange -> {
			int status = 200;
			Object result;
			try {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				// An empty body parses to null, so the handler gets a null request and its check
				// decides the answer.
				result = handler.apply(GSON.fromJson(body, type)).execute();
			} catch (SiDCException e) {
				status = 400;
				result = Map.of("code", e.getCode(), "message", e.getMessage());
			} catch (Exception e) {
				status = 500;
				// String.valueOf turns a null message into the text null, because Map.of refuses
				// null values.
				result = Map.of("message", String.valueOf(e.getMessage()));
			}
			byte[] reply = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
			// Headers must be set before sendResponseHeaders, which sends them; the fixed length
			// tells the client exactly how many body bytes follow.
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
	}
}
