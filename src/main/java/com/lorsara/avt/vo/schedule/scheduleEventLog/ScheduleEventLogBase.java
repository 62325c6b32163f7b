package com.lorsara.avt.vo.schedule.scheduleEventLog;

import java.util.Date;

/**
 * The base implementation of the <code>ScheduleEventLog</code> database table. 
 */
public class ScheduleEventLogBase {

	/**
	 * This ends with a space and has no WHERE. select() appends clauses straight onto it, so the
	 * builder is always told that no WHERE is present yet.
	 */
	public static final String SQL_BASE = "select scheduleEventLog.id , scheduleEventLog.scheduleId , scheduleEventLog.scheduleName , scheduleEventLog.description , scheduleEventLog.event_type , scheduleEventLog.log_recorded_date , scheduleEventLog.event_source_id , scheduleEventLog.event_source  from scheduleEventLog ";
	/**
	 * Each :name is read from the bean getter for the same property. For example, :event_type
	 * comes from getEvent_type(). Renaming a property or a placeholder alone breaks this binding.
	 * The id is bound as well, so the service sets it to null first and reads back the generated
	 * key.
	 */
	public static final String SQL_INSERT = "insert into scheduleEventLog ( id, scheduleId, scheduleName, description, event_type, log_recorded_date, event_source_id, event_source) values\t(:id, :scheduleId, :scheduleName, :description, :event_type, :log_recorded_date, :event_source_id, :event_source)";
	/**
	 * Every column is written from the bean, so properties left unset become NULL in the row. The
	 * row is chosen by :id, and a null id matches no row.
	 */
	public static final String SQL_UPDATE = "update scheduleEventLog set id=:id, scheduleId=:scheduleId, scheduleName=:scheduleName, description=:description, event_type=:event_type, log_recorded_date=:log_recorded_date, event_source_id=:event_source_id, event_source=:event_source where id = :id ";
	/**
	 * The placeholder keeps the table prefix and must equal FIELD_id, because the service uses
	 * FIELD_id as the parameter map key.
	 */
	public static final String SQL_DELETE = "delete from scheduleEventLog where scheduleEventLog.id = :scheduleEventLog.id ";
	/**
	 * Same columns as SQL_BASE, keyed by the same prefixed placeholder as SQL_DELETE.
	 */
	public static final String SQL_SELECT = "select scheduleEventLog.id , scheduleEventLog.scheduleId , scheduleEventLog.scheduleName , scheduleEventLog.description , scheduleEventLog.event_type , scheduleEventLog.log_recorded_date , scheduleEventLog.event_source_id , scheduleEventLog.event_source  from scheduleEventLog where scheduleEventLog.id = :scheduleEventLog.id ";
	/**
	 * Same text as SQL_BASE. The service builds its list queries from SQL_BASE.
	 */
	public static final String SQL_WHERE = "select scheduleEventLog.id , scheduleEventLog.scheduleId , scheduleEventLog.scheduleName , scheduleEventLog.description , scheduleEventLog.event_type , scheduleEventLog.log_recorded_date , scheduleEventLog.event_source_id , scheduleEventLog.event_source  from scheduleEventLog ";

	/**
	 * These are table-qualified names. FIELD_id is also the named-parameter key for SQL_DELETE and
	 * SQL_SELECT.
	 */
	public static final String FIELD_id = "scheduleEventLog.id";
	public static final String FIELD_scheduleId = "scheduleEventLog.scheduleId";
	public static final String FIELD_scheduleName = "scheduleEventLog.scheduleName";
	public static final String FIELD_description = "scheduleEventLog.description";
	public static final String FIELD_event_type = "scheduleEventLog.event_type";
	public static final String FIELD_log_recorded_date = "scheduleEventLog.log_recorded_date";
	public static final String FIELD_event_source_id = "scheduleEventLog.event_source_id";
	public static final String FIELD_event_source = "scheduleEventLog.event_source";

	/**
	 * Attribute scheduleEventLog.id
	 */
	protected Long id;
	
	/**
	 * Attribute scheduleEventLog.scheduleId
	 */
	protected Long scheduleId;
	
	/**
	 * Attribute scheduleEventLog.scheduleName
	 */
	protected String scheduleName;
	
	/**
	 * Attribute scheduleEventLog.description
	 */
	protected String description;
	
	/**
	 * Attribute scheduleEventLog.event_type
	 */
	protected String event_type;
	
	/**
	 * Attribute scheduleEventLog.log_recorded_date
	 */
	protected Date log_recorded_date;
	
	/**
	 * Attribute scheduleEventLog.event_source_id
	 */
	protected Long event_source_id;
	
	/**
	 * Attribute scheduleEventLog.event_source
	 */
	protected String event_source;


	/**
	 * Getter for attribute scheduleEventLog.id
	 * @return Attribute scheduleEventLog.id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter for attribute scheduleEventLog.id
	 * @param id Attribute scheduleEventLog.id
	 */
	public void setId(Long id) {
		this.id = id;
	}


	/**
	 * Getter for attribute scheduleEventLog.scheduleId
	 * @return Attribute scheduleEventLog.scheduleId
	 */
	public Long getScheduleId() {
		return scheduleId;
	}

	/**
	 * Setter for attribute scheduleEventLog.scheduleId
	 * @param scheduleId Attribute scheduleEventLog.scheduleId
	 */
	public void setScheduleId(Long scheduleId) {
		this.scheduleId = scheduleId;
	}


	/**
	 * Getter for attribute scheduleEventLog.scheduleName
	 * @return Attribute scheduleEventLog.scheduleName
	 */
	public String getScheduleName() {
		return scheduleName;
	}

	/**
	 * Setter for attribute scheduleEventLog.scheduleName
	 * @param scheduleName Attribute scheduleEventLog.scheduleName
	 */
	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}


	/**
	 * Getter for attribute scheduleEventLog.description
	 * @return Attribute scheduleEventLog.description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Setter for attribute scheduleEventLog.description
	 * @param description Attribute scheduleEventLog.description
	 */
	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * Getter for attribute scheduleEventLog.event_type
	 * @return Attribute scheduleEventLog.event_type
	 */
	public String getEvent_type() {
		return event_type;
	}

	/**
	 * Setter for attribute scheduleEventLog.event_type
	 * @param event_type Attribute scheduleEventLog.event_type
	 */
	public void setEvent_type(String event_type) {
		this.event_type = event_type;
	}


	/**
	 * Getter for attribute scheduleEventLog.log_recorded_date
	 * @return Attribute scheduleEventLog.log_recorded_date
	 */
	public Date getLog_recorded_date() {
		return log_recorded_date;
	}

	/**
	 * Setter for attribute scheduleEventLog.log_recorded_date
	 * @param log_recorded_date Attribute scheduleEventLog.log_recorded_date
	 */
	public void setLog_recorded_date(Date log_recorded_date) {
		this.log_recorded_date = log_recorded_date;
	}


	/**
	 * Getter for attribute scheduleEventLog.event_source_id
	 * @return Attribute scheduleEventLog.event_source_id
	 */
	public Long getEvent_source_id() {
		return event_source_id;
	}

	/**
	 * Setter for attribute scheduleEventLog.event_source_id
	 * @param event_source_id Attribute scheduleEventLog.event_source_id
	 */
	public void setEvent_source_id(Long event_source_id) {
		this.event_source_id = event_source_id;
	}


	/**
	 * Getter for attribute scheduleEventLog.event_source
	 * @return Attribute scheduleEventLog.event_source
	 */
	public String getEvent_source() {
		return event_source;
	}

	/**
	 * Setter for attribute scheduleEventLog.event_source
	 * @param event_source Attribute scheduleEventLog.event_source
	 */
	public void setEvent_source(String event_source) {
		this.event_source = event_source;
	}

}
