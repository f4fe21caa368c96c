/*
 * Template for request handlers, whose execute always runs init, then check, then process.
 */
package com.belravel.common.framework.abs;

import com.belravel.utils.exception.SiDCException;

/**
 * API Handler base: init, then check, then process
 * <br>
 * 
 */
public abstract class AbstractAPIProcess {

	protected abstract void init() throws SiDCException, Exception;

	protected abstract void check() throws SiDCException, Exception;

	protected abstract Object process() throws SiDCException, Exception;

	/**
	 * An exception from init or check stops the call before process runs, so a refused request
	 * never reaches process.
	 */
	public Object execute() throws SiDCException, Exception {
		init();
		check();
		return process();
	}
}
