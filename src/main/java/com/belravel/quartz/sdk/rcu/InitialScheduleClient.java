/*
 * Posts a job-name request to the given base URL followed by /schedule/initial and returns the
 * parsed reply.
 */
package com.belravel.quartz.sdk.rcu;

import com.belravel.quartz.api.request.QuartzInitialRequest;
import com.belravel.quartz.sdk.AbstractSdkClient;

/**
 * Initial Schedule Client
 * <br>
 * 
 */
public class InitialScheduleClient extends AbstractSdkClient {

	public InitialScheduleClient(String url, QuartzInitialRequest request) {
		super(url, "/schedule/initial", request);
	}
}
