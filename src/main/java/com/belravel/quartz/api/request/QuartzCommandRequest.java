/*
 * Holds one command string for reading and printing.
 */
package com.belravel.quartz.api.request;

/**
 * Quartz Command Request
 * <br>
 * 
 */
public class QuartzCommandRequest {
	private String command;

	public String getCommand() {
		return command;
	}

	@Override
	public String toString() {
		// A null command prints as null.
		return "QuartzCommandRequest [command=" + command + "]";
	}
}
