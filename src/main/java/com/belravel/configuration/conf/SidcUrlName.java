package com.belravel.configuration.conf;

/**
 * Server Link Names; SITS is the DataCenter key of the links
 * <br>
 * 
 */
public enum SidcUrlName {
	SITS, QUARTZ, BLACKCORE
}
