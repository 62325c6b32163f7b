/*
 * Holds a display log row built on a player log row. The playerLogDisplay table keeps the id, the
 * start and end dates and the media, and the other columns come from the playerLog row with the
 * same id. PlayerLogDisplayService runs these SQL constants: add inserts the playerLog row first,
 * then copies its id here before SQL_INSERT, so both tables share the id that the joins rely on.
 */
package com.lorsara.avt.vo.player.playerLog.playerLogDisplay;

import com.lorsara.avt.vo.player.playerLog.PlayerLog;

import java.util.Date;

public class PlayerLogDisplayBase extends PlayerLog
{
/*
 * Database field names
 */
	public static final String	FIELD_id = "playerLogDisplay.id";
	public static final String	FIELD_end_date = "playerLogDisplay.end_date";
	public static final String	FIELD_media = "playerLogDisplay.media";
	public static final String	FIELD_start_date = "playerLogDisplay.start_date";

	/*
  * SQL Query and where clause
  */
	public static final String	SQL_BASE = "select playerLogDisplay.id , playerLogDisplay.end_date , playerLogDisplay.media , playerLogDisplay.start_date , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogDisplay, playerLog ";
	/**
	 * The :playerLogDisplay.id parameter matches FIELD_id, which the service uses as the map key
	 * in delete and get. The service deletes the playerLog row only after this statement removes
	 * at least one row.
	 */
	public static final String	SQL_DELETE = "delete from playerLogDisplay where playerLogDisplay.id = :playerLogDisplay.id ";
	/**
	 * BeanPropertySqlParameterSource fills these parameters from the getters, so getEnd_date
	 * supplies :end_date; renaming an accessor breaks this statement and SQL_UPDATE.
	 */
	public static final String	SQL_INSERT = "insert into playerLogDisplay ( id, end_date, media, start_date) values\t(:id, :end_date, :media, :start_date)";
	public static final String	SQL_SELECT = "select playerLogDisplay.id , playerLogDisplay.end_date , playerLogDisplay.media , playerLogDisplay.start_date , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogDisplay, playerLog where playerLogDisplay.id = :playerLogDisplay.id  and playerLogDisplay.id = playerLog.id";
	public static final String	SQL_UPDATE = "update playerLogDisplay set id=:id, end_date=:end_date, media=:media, start_date=:start_date where id = :id ";
	/**
	 * This query already contains " where ", so the service's select tells the builder not to add
	 * another and appends conditions after the join. An empty suffix returns every joined row.
	 */
	public static final String  SQL_WHERE = "select playerLogDisplay.id , playerLogDisplay.end_date , playerLogDisplay.media , playerLogDisplay.start_date , playerLog.log_code , playerLog.group_name , playerLog.device_name , playerLog.status , playerLog.description , playerLog.log_mode , playerLog.log_recorded_timestamp , playerLog.log_recorded_date , playerLog.log_type , playerLog.device_mac  from playerLogDisplay, playerLog where  playerLogDisplay.id = playerLog.id  ";

  /*
   * member variables
   */
	protected Long id;							/* id */
	protected Date end_date;					/* end_date */
	protected String media;						/* media */
	protected Date start_date;					/* start_date */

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

	public Date getEnd_date ()
	{
		return this.end_date;
	}

	public void setEnd_date (Date data)
	{
		this.end_date = data;
	}

	public String getMedia ()
	{
		return this.media;
	}

	public void setMedia (String data)
	{
		this.media = data;
	}

	public Date getStart_date ()
	{
		return this.start_date;
	}

	public void setStart_date (Date data)
	{
		this.start_date = data;
	}

}
