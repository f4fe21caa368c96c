/*
 * Posts a Quartz command request to the given base URL followed by /command.
 */
package com.belravel.quartz.sdk.command;

import com.belravel.quartz.api.request.QuartzCommandRequest;
import com.belravel.quartz.sdk.AbstractSdkClient;

/**
 * Quartz Command Client
 * <br>
 * 
 */
public class QuartzClient extends AbstractSdkClient {

	public QuartzClient(String url, QuartzCommandRequest request) {
		super(url, "/command", request);
	}
}
