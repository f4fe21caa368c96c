/*
 * Posts a job-name request to the given base URL followed by /schedule/info and returns the parsed
 * reply.
 */
package com.belravel.quartz.sdk.rcu;

import com.belravel.quartz.api.request.QuartzInitialRequest;
import com.belravel.quartz.sdk.AbstractSdkClient;

/**
 * Schedule Information Client
 * <br>
 * 
 */
public class ScheduleInfoClient extends AbstractSdkClient {

	public ScheduleInfoClient(String url, QuartzInitialRequest request) {
		super(url, "/schedule/info", request);
	}
}
