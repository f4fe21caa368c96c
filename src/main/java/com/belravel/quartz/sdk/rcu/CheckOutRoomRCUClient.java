/*
 * Posts a check-out timer request, which carries its minute count, to the given base URL followed
 * by /rcu/checkout.
 */
package com.belravel.quartz.sdk.rcu;

import com.belravel.quartz.api.request.RoomRcuScheduleRequest;
import com.belravel.quartz.sdk.AbstractSdkClient;

/**
 * Room RCU Check-out Timer Client
 * <br>
 * 
 */
public class CheckOutRoomRCUClient extends AbstractSdkClient {

	public CheckOutRoomRCUClient(String url, RoomRcuScheduleRequest request) {
		super(url, "/rcu/checkout", request);
	}
}
