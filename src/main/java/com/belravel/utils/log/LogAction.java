/*
 * One shared wrapper around the com.belravel java.util.logging logger; debug writes at FINE, which
 * the default INFO setup does not print.
 */
package com.belravel.utils.log;

import java.util.logging.Logger;

/**
 * Log over java.util.logging
 * <br>
 * 
 */
public class LogAction {
	private static final LogAction INSTANCE = new LogAction();
	private final Logger logger = Logger.getLogger("com.belravel");

	public static LogAction getInstance() {
		return INSTANCE;
	}

	public void debug(String message) {
		logger.fine(message);
	}
}
