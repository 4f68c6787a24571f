/*
 * Pairs a day number with that day's opening sessions. The day can only be set through the
 * constructor, and the empty constructor leaves both fields null.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class AmenityDaySchedule {
	
	private List<OpeningSession> list;
	private Integer day;
	
	public AmenityDaySchedule(List<OpeningSession> list, Integer day) {
		this.list = list;
		this.day = day;
	}
	
	public AmenityDaySchedule() {
	}
	
	public Integer getDay() {
		return day;
	}
	
	public List<OpeningSession> getList() {
		return list;
	}
	
	public void setList(List<OpeningSession> list) {
		this.list = list;
	}
}
