/*
 * Holds an error log row. The playerLogError table stores only the id, and every other column
 * comes from the playerLog row with the same id through the joins in these SQL constants.
 * PlayerLogErrorService inserts the playerLog row first and reuses its id for SQL_INSERT, and its
 * get returns null when SQL_SELECT finds no row.
 */
package com.lorsara.avt.vo.player.playerLog.playerLogError;

import com.lorsara.avt.vo.player.playerLog.PlayerLog;

public class PlayerLogErrorBase extends PlayerLog
{

	/*
	 * Database field names
	 */
	public static final String	FIELD_id = "playerLogError.id";

	/*
   * SQL Query and where clause
   */
	public static final String	SQL_BASE = "select playerLogError.id , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogError, playerLog ";
	public static final String	SQL_DELETE = "delete from playerLogError where playerLogError.id = :playerLogError.id ";
	public static final String	SQL_INSERT = "insert into playerLogError ( id) values\t(:id)";
	public static final String	SQL_SELECT = "select playerLogError.id , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogError, playerLog where playerLogError.id = :playerLogError.id  and playerLogError.id = playerLog.id";
	/**
	 * This sets id to its own value, so it changes no data. The service still requires exactly one
	 * affected row and throws when no playerLogError row has this id.
	 */
	public static final String	SQL_UPDATE = "update playerLogError set id=:id where id = :id ";
	public static final String	SQL_WHERE = "select playerLogError.id , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogError, playerLog where  playerLogError.id = playerLog.id  ";

	/*
	 * member variables
	 */
	protected Long id;							/* id */

	/*
	 * Accessors
	 */
	@Override
	public Long getId()
	{
		return this.id;
	}

	@Override
	public void setId (Long data)
	{
		this.id = data;
	}

}
