package com.belravel.utils.exception;

/**
 * API Exception with its code (102: bad request)
 * <br>
 * 
 */
public class SiDCException extends Exception {
	private final int code;

	public SiDCException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
