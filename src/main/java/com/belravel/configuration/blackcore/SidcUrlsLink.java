/*
 * One named server link, filled by Gson from a JSON object with name and url fields; it has no
 * setters.
 */
package com.belravel.configuration.blackcore;

/**
 * Server Link
 * <br>
 * 
 */
public class SidcUrlsLink {
	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
