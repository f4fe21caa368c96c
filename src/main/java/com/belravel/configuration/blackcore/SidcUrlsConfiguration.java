/*
 * Holds the list of named server links that Gson fills from JSON shaped like
 * {urls:[{name:...,url:...}]}.
 */
package com.belravel.configuration.blackcore;

import java.util.List;

/**
 * Server Links
 * <br>
 * 
 */
public class SidcUrlsConfiguration {
	private List<SidcUrlsLink> urls;

	public List<SidcUrlsLink> getUrls() {
		return urls;
	}
}
