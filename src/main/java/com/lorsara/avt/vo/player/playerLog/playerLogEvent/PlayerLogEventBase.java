package com.lorsara.avt.vo.player.playerLog.playerLogEvent;

import com.lorsara.avt.vo.player.playerLog.PlayerLog;

import java.util.Date;

/**
 * A player log event adds its own columns to a PlayerLog row and shares that row's id, so every
 * read joins playerLogEvent to playerLog on id.
 */
public class PlayerLogEventBase extends PlayerLog {

	/** The Constant SQL_BASE. Base SQL for interactions */
	public static final String SQL_BASE = "select playerLogEvent.id , playerLogEvent.last_app_restart , playerLogEvent.last_reboot , playerLogEvent.last_app_update , playerLogEvent.last_app_update_version , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogEvent, playerLog ";
	/** The Constant SQL_DELETE. delete SQl statement */
	public static final String SQL_DELETE = "delete from playerLogEvent where playerLogEvent.id = :playerLogEvent.id ";
	/** The Constant SQL_INSERT. insert SQL statement */
	public static final String SQL_INSERT = "insert into playerLogEvent ( last_app_restart, id, last_reboot, last_app_update, last_app_update_version) values\t(:last_app_restart, :id, :last_reboot, :last_app_update, :last_app_update_version)";
	/** The Constant SQL_SELECT. The select SQL statement. */
	public static final String SQL_SELECT = "select playerLogEvent.id , playerLogEvent.last_app_restart , playerLogEvent.last_reboot , playerLogEvent.last_app_update , playerLogEvent.last_app_update_version , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogEvent, playerLog where playerLogEvent.id = :playerLogEvent.id  and playerLogEvent.id = playerLog.id";
	/** The Constant SQL_UPDATE. update SQL statement */
	public static final String SQL_UPDATE = "update playerLogEvent set last_app_restart=:last_app_restart, id=:id, last_reboot=:last_reboot, last_app_update=:last_app_update, last_app_update_version=:last_app_update_version where id = :id ";
	/** The Constant SQL_WHERE. Where SQL statement. */
	public static final String SQL_WHERE = "select playerLogEvent.id , playerLogEvent.last_app_restart , playerLogEvent.last_reboot , playerLogEvent.last_app_update , playerLogEvent.last_app_update_version , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogEvent, playerLog where  playerLogEvent.id = playerLog.id  ";
	
	/** The Constant FIELD_id. */
	// keys
	public static final String FIELD_id = "playerLogEvent.id";
	/** The Constant FIELD_last_app_restart. */
	public static final String FIELD_last_app_restart = "playerLogEvent.last_app_restart";
	/** The Constant FIELD_last_reboot. */
	public static final String FIELD_last_reboot = "playerLogEvent.last_reboot";
	/** The Constant FIELD_last_app_update. */
	public static final String FIELD_last_app_update = "playerLogEvent.last_app_update";
	/** The Constant FIELD_last_app_update_version. */
	public static final String FIELD_last_app_update_version = "playerLogEvent.last_app_update_version";

	/** The last app restart. */
	// fields
	protected Date last_app_restart;
	
	/**
	 * Gets the last app restart.
	 *
	 * @return the last app restart
	 */
	public Date getLast_app_restart() {
		return last_app_restart;
	}

	/**
	 * Sets the last app restart.
	 *
	 * @param last_app_restart the new last app restart
	 */
	public void setLast_app_restart(Date last_app_restart) {
		this.last_app_restart = last_app_restart;
	}
	/** The last reboot. */
	protected Date last_reboot;
	/** The last app update. */
	protected Date last_app_update;

	/** The last app update version. */
	protected String last_app_update_version;

	/* (non-Javadoc)
	 * @see com.lorsara.avt.vo.player.playerLog.PlayerLog#getId()
	 */
	public Long getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.lorsara.avt.vo.player.playerLog.PlayerLog#setId(java.lang.Long)
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * Gets the last reboot.
	 *
	 * @return the last reboot
	 */
	public Date getLast_reboot() {
		return last_reboot;
	}

	/**
	 * Sets the last reboot.
	 *
	 * @param last_reboot the new last reboot
	 */
	public void setLast_reboot(Date last_reboot) {
		this.last_reboot = last_reboot;
	}

	/** The id. */
	protected Long id;

	/**
	 * Gets the last app update.
	 *
	 * @return the last app update
	 */
	// fields
	public Date getLast_app_update() {
		return last_app_update;
	}

	/**
	 * Bound by name to :last_app_update in the insert and update statements.
	 */
	public void setLast_app_update(Date last_app_update) {
		this.last_app_update = last_app_update;
	}

	/**
	 * Gets the last app update version.
	 *
	 * @return the last app update version
	 */
	public String getLast_app_update_version() {
		return last_app_update_version;
	}

	/**
	 * Sets the last app update version.
	 *
	 * @param last_app_update_version the new last app update version
	 */
	public void setLast_app_update_version(String last_app_update_version) {
		this.last_app_update_version = last_app_update_version;
	}

}
