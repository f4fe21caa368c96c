/*
 * Checks a Quartz command request, looks up the QUARTZ server URL in the configuration held by
 * DataCenter, and passes it with the request to QuartzClient, whose execute() result is returned
 * as the API result.
 */
package com.belravel.quartz.logical.api;

import com.belravel.common.framework.abs.AbstractAPIProcess;
import com.belravel.configuration.blackcore.SidcUrlsConfiguration;
import com.belravel.configuration.blackcore.SidcUrlsLink;
import com.belravel.configuration.conf.SidcUrlName;
import com.belravel.quartz.api.request.QuartzCommandRequest;
import com.belravel.quartz.sdk.command.QuartzClient;
import com.belravel.utils.common.DataCenter;
import com.belravel.utils.exception.SiDCException;
import com.belravel.utils.log.LogAction;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Quartz API Handler
 * <br>
 * 
 */
public class QuartzIndexProcess extends AbstractAPIProcess {
	/**
	 * Set once in the constructor; a null request is accepted here and rejected only in check.
	 */
	private QuartzCommandRequest enity;

	public QuartzIndexProcess(QuartzCommandRequest enity) {
		this.enity = enity;
	}

	@Override
	protected void init() throws SiDCException, Exception {
		LogAction.getInstance().debug("Request:" + enity);
	}

	@Override
	protected Object process() throws SiDCException, Exception {
		// The QUARTZ URL comes from the same SITS-keyed list that configure scans.
		return new QuartzClient(configure(SidcUrlName.QUARTZ.toString()), enity).execute();
	}

	@Override
	protected void check() throws SiDCException, Exception {
		if (enity == null) {
			throw new SiDCException(102, "Rquest is illegal");
		}
		
		// StringUtils.isBlank rejects null, "" and whitespace-only commands such as "  " with code
		// 102.
		if(StringUtils.isBlank(enity.getCommand())){
			throw new SiDCException(102,"Quartz Command is empty");
		}
	}

	public String configure(String serverName) throws SiDCException {
		SidcUrlsConfiguration sidcConfigure = 
				(SidcUrlsConfiguration) DataCenter.getInstance().get(SidcUrlName.SITS.toString());
		List<SidcUrlsLink> urlsLinks = sidcConfigure.getUrls();
		String url = null;

		// A case-insensitive match means "quartz" also matches, and the last matching entry in the
		// list decides the URL.
		for (SidcUrlsLink sidcUrlsLink : urlsLinks) {
			if (sidcUrlsLink.getName().equalsIgnoreCase(serverName)) {
				url = sidcUrlsLink.getUrl();
			}
		}

		return url;
	}
}
