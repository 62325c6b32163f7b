/*
 * Row type ScheduleEventLogService reads and writes; all its columns and accessors come from
 * ScheduleEventLogBase.
 */
package com.lorsara.avt.vo.schedule.scheduleEventLog;

public class ScheduleEventLog extends ScheduleEventLogBase {

	public ScheduleEventLog() {
		
	}
	
}
