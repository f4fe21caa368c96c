package com.belravel.quartz.api.request;

/**
 * Room RCU Check-out Timer Request
 * <br>
 * 
 */
public class RoomRcuScheduleRequest {
	private int minute;

	public int getMinute() {
		return minute;
	}

	@Override
	public String toString() {
		return "RoomRcuScheduleRequest [minute=" + minute + "]";
	}
}
