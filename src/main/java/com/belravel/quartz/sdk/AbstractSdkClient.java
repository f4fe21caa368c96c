/*
 * Posts a request object as JSON to a server's base URL plus a subclass's fixed path, and returns
 * the reply parsed as JSON. The target is fixed when the client is built, and the body is
 * serialized again on each execute call.
 */
package com.belravel.quartz.sdk;

import com.belravel.utils.exception.SiDCException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * SDK Client base: posts its request as JSON under its server's URL
 * <br>
 * 
 */
public abstract class AbstractSdkClient {
	private static final HttpClient HTTP = HttpClient.newHttpClient();
	private final String url;
	private final Object request;

	protected AbstractSdkClient(String url, String path, Object request) {
		this.url = url + path;
		this.request = request;
	}

	public JsonElement execute() throws SiDCException, Exception {
		HttpRequest post = HttpRequest.newBuilder(URI.create(url))
				.POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(request)))
				.build();
		return JsonParser.parseString(HTTP.send(post, HttpResponse.BodyHandlers.ofString()).body());
	}
}
