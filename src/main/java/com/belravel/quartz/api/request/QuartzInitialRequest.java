/*
 * Holds one job name for reading and printing.
 */
package com.belravel.quartz.api.request;

/**
 * Schedule Job Request
 * <br>
 * 
 */
public class QuartzInitialRequest {
	private String jobname;

	public String getJobname() {
		return jobname;
	}

	@Override
	public String toString() {
		// A null jobname prints as null.
		return "QuartzInitialRequest [jobname=" + jobname + "]";
	}
}
