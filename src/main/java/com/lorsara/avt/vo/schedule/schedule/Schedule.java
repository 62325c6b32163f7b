/*
 * Concrete schedule value object, adding two status code constants to the base.
 */
package com.lorsara.avt.vo.schedule.schedule;

public class Schedule extends ScheduleBase {


	public static final String STATUS_UPDATED = "U";
	public static final String STATUS_PUBLISHED = "P";
	

}
