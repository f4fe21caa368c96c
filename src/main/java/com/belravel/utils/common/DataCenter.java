/*
 * One process-wide store of objects by key, created eagerly and backed by a ConcurrentHashMap so
 * that request threads can share it.
 */
package com.belravel.utils.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings by key
 * <br>
 * 
 */
public class DataCenter {
	private static final DataCenter INSTANCE = new DataCenter();
	private final Map<String, Object> data = new ConcurrentHashMap<>();

	public static DataCenter getInstance() {
		return INSTANCE;
	}

	public Object get(String key) {
		return data.get(key);
	}

	/**
	 * A repeated key replaces the old value; a null key or value makes ConcurrentHashMap throw.
	 */
	public void put(String key, Object value) {
		data.put(key, value);
	}
}
