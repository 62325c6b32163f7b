/*
 * Fixes the text values used as labels for weeks of the month, weekday names and repeat or month
 * types on top of the row fields of ScheduleDetailBase, and nothing in the base class or service
 * limits the string fields to these values.
 */
package com.lorsara.avt.vo.schedule.scheduleDetail;

public class ScheduleDetail extends ScheduleDetailBase {
	/**
	 * The ordinals are whole English words, not numbers, so matching against them is exact text
	 * matching.
	 */
	public static final String WEEK_OF_MONTH_FIRST = "First";
	public static final String WEEK_OF_MONTH_SECOND = "Second";
	public static final String WEEK_OF_MONTH_THIRD = "Third";
	public static final String WEEK_OF_MONTH_FOURTH = "Fourth";
	public static final String WEEK_OF_MONTH_FIFTH = "Fifth";

	public static final String DAY_OF_WEEK_MON = "Monday";
	public static final String DAY_OF_WEEK_TUE = "Tuesday";
	public static final String DAY_OF_WEEK_WED = "Wednesday";
	public static final String DAY_OF_WEEK_THU = "Thursday";
	public static final String DAY_OF_WEEK_FRI = "Friday";
	public static final String DAY_OF_WEEK_SAT = "Saturday";
	public static final String DAY_OF_WEEK_SUN = "Sunday";

	/**
	 * Repeat Type
	 */
	public static final String TODAY_REPEAT_TYPE = "Today";
	public static final String DAILY_REPEAT_TYPE = "Daily";
	public static final String WEEKLY_REPEAT_TYPE = "Weekly";
	public static final String MONTHLY_REPEAT_TYPE = "Monthly";
	public static final String DAY_OF_MONTH_TYPE = "DayOfMonth";
	public static final String WEEK_OF_MONTH_TYPE = "WeekOfMonth";

}
