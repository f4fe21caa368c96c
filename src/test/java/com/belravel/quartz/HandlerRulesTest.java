/*
 * Runs each handler's execute directly, without the server, to pin down its refusals and the link
 * look-up. Each refusal must be a SiDCException with code 102 and an exact message. The look-up
 * test writes links into the shared DataCenter under SITS and reads them back through configure.
 */
package com.belravel.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.belravel.common.framework.abs.AbstractAPIProcess;
import com.belravel.configuration.blackcore.SidcUrlsConfiguration;
import com.belravel.quartz.api.request.QuartzCommandRequest;
import com.belravel.quartz.api.request.QuartzInitialRequest;
import com.belravel.quartz.api.request.RoomRcuScheduleRequest;
import com.belravel.quartz.logcial.rcu.api.CheckOutTimerProcess;
import com.belravel.quartz.logical.api.QuartzIndexProcess;
import com.belravel.quartz.logical.schedule.api.InitialScheduleProcess;
import com.belravel.quartz.logical.schedule.api.ScheduleInfoProcess;
import com.belravel.utils.common.DataCenter;
import com.belravel.utils.exception.SiDCException;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The handlers' checks and link look-up
 * <br>
 * 
 */
public class HandlerRulesTest {
	private static final Gson GSON = new Gson();

	/**
	 * Passes only when execute throws a SiDCException; a normal return or any other exception
	 * fails the test.
	 */
	private static void assertRefused(AbstractAPIProcess handler, String message) {
		SiDCException e = assertThrows(SiDCException.class, handler::execute);
		assertEquals(102, e.getCode());
		assertEquals(message, e.getMessage());
	}

	@Test
	public void missingRequestIsRefused() {
		assertRefused(new InitialScheduleProcess(null), "Rquest is illegal");
		assertRefused(new ScheduleInfoProcess(null), "Rquest is illegal");
		assertRefused(new CheckOutTimerProcess(null), "Rquest is illegal");
	}

	@Test
	public void blankFieldOrZeroMinuteIsRefused() {
		assertRefused(new QuartzIndexProcess(new QuartzCommandRequest()), "Quartz Command is empty");
		// Gson reads this JSON, with its unquoted keys and single quotes, leniently; an empty job
		// name and one of only spaces must both be refused.
		assertRefused(new InitialScheduleProcess(GSON.fromJson("{jobname:''}", QuartzInitialRequest.class)),
				"Job name is empty");
		assertRefused(new ScheduleInfoProcess(GSON.fromJson("{jobname:'  '}", QuartzInitialRequest.class)),
				"Job name is empty");
		// A new request leaves minute at the int default 0, which counts as not above zero.
		assertRefused(new CheckOutTimerProcess(new RoomRcuScheduleRequest()), "Minute less than or equal to 0");
	}

	@Test
	public void configureTakesLastLinkOfAnyCaseAndNullWithoutOne() throws Exception {
		// The two links differ only in the case of their names, so configure of QUARTZ must match
		// both and return the later one, last; BLACKCORE has no link and gives null.
		DataCenter.getInstance().put("SITS", GSON.fromJson(
				"{urls:[{name:'quartz',url:'first'},{name:'Quartz',url:'last'}]}", SidcUrlsConfiguration.class));
		assertEquals("last", new QuartzIndexProcess(null).configure("QUARTZ"));
		assertNull(new QuartzIndexProcess(null).configure("BLACKCORE"));
	}
}
