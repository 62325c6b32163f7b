/*
 * Maps one scheduleDetail table row to a bean. The FIELD_ constants give table-qualified column
 * names, the protected fields hold one row's values, and static SQL strings cover select, insert,
 * update and delete. Select and delete bind their id from a parameter map keyed by FIELD_id.
 * Insert and update bind from this bean's own getters, so placeholder names and accessor names
 * must agree. Besides the two id columns, the bean holds Playlist and Schedule references that no
 * SQL here reads or writes.
 */
package com.lorsara.avt.vo.schedule.scheduleDetail;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.schedule.schedule.Schedule;

import java.util.Date;

/**
 * ScheduleDetail adds only string constants, so every ScheduleDetail carries exactly these fields
 * and SQL strings.
 */
public class ScheduleDetailBase {


	/**
	 * Table.field Representation
	 */
	public static final String FIELD_sel_thu = "scheduleDetail.sel_thu";
	public static final String FIELD_sel_fri = "scheduleDetail.sel_fri";
	public static final String FIELD_sel_sun = "scheduleDetail.sel_sun";
	public static final String FIELD_sel_tue = "scheduleDetail.sel_tue";
	public static final String FIELD_sel_mon = "scheduleDetail.sel_mon";
	public static final String FIELD_from_date = "scheduleDetail.from_date";
	public static final String FIELD_hourly_interval = "scheduleDetail.hourly_interval";
	public static final String FIELD_sel_sat = "scheduleDetail.sel_sat";
	public static final String FIELD_sel_wed = "scheduleDetail.sel_wed";
	public static final String FIELD_month_type = "scheduleDetail.month_type";
	/**
	 * FIELD_id is also the named-parameter name in SQL_SELECT and SQL_DELETE, so the id must be
	 * bound under this full dotted string, not under plain id.
	 */
	public static final String FIELD_id = "scheduleDetail.id";
	public static final String FIELD_duration = "scheduleDetail.duration";
	public static final String FIELD_repeat_type = "scheduleDetail.repeat_type";
	public static final String FIELD_sel_day_of_week = "scheduleDetail.sel_day_of_week";
	public static final String FIELD_from_time = "scheduleDetail.from_time";
	public static final String FIELD_detail_sequence = "scheduleDetail.detail_sequence";
	public static final String FIELD_daily_interval = "scheduleDetail.daily_interval";
	public static final String FIELD_sel_day_of_month = "scheduleDetail.sel_day_of_month";
	public static final String FIELD_to_date = "scheduleDetail.to_date";
	public static final String FIELD_sel_week_of_month = "scheduleDetail.sel_week_of_month";
	public static final String FIELD_to_time = "scheduleDetail.to_time";
	/**
	 * These two id columns are in the select list, but the service's getByPlaylistId and
	 * getByScheduleId filter on bare column names and do not use these constants.
	 */
	public static final String FIELD_playlistId = "scheduleDetail.playlistId";
	public static final String FIELD_scheduleId = "scheduleDetail.scheduleId";

	/**
	 * Attributes - Begin
	 */
	protected Boolean sel_thu;
	protected Boolean sel_fri;
	protected Boolean sel_sun;
	protected Boolean sel_tue;
	/**
	 * The seven sel_ flags are Boolean wrappers, so each may be null as well as true or false, and
	 * a null is bound as SQL NULL on insert or update.
	 */
	protected Boolean sel_mon;
	protected Date from_date;
	protected Integer hourly_interval;
	protected Boolean sel_sat;
	protected Boolean sel_wed;
	protected String month_type;
	/**
	 * Stays null until the service's add stores the generated key; SQL_UPDATE and SQL_SELECT both
	 * locate the row by it.
	 */
	protected Long id;
	protected Long duration;
	protected String repeat_type;
	protected String sel_day_of_week;
	protected Long from_time;
	protected Long detail_sequence;
	protected Integer daily_interval;
	protected Integer sel_day_of_month;
	protected Date to_date;
	protected String sel_week_of_month;
	protected Long to_time;

	/**
	 * These are the values persisted for the links; the service passes them to PlaylistService.get
	 * and ScheduleService.get.
	 */
	protected Long playlistId;
	protected Long scheduleId;
	/**
	 * SQL_BASE selects no column for playlist or schedule, and insert and update never write them,
	 * so they are filled only through their setters.
	 */
	protected Playlist playlist;
	protected Schedule schedule;
	
	/**
	 * Attributes - End
	 */

	/**
	 * Getters and Setters
	 */
	public Boolean getSel_thu() {
		return sel_thu;
	}

	/**
	 * Accessor names keep the field's underscore, as in getSel_thu, because
	 * BeanPropertySqlParameterSource resolves :sel_thu through the bean property sel_thu derived
	 * from them; renaming one to camel case would leave its placeholder unresolved in SQL_INSERT
	 * and SQL_UPDATE.
	 */
	public void setSel_thu(Boolean sel_thu) {
		this.sel_thu = sel_thu;
	}

	public Boolean getSel_fri() {
		return sel_fri;
	}

	public void setSel_fri(Boolean sel_fri) {
		this.sel_fri = sel_fri;
	}

	public Boolean getSel_sun() {
		return sel_sun;
	}

	public void setSel_sun(Boolean sel_sun) {
		this.sel_sun = sel_sun;
	}

	public Boolean getSel_tue() {
		return sel_tue;
	}

	public void setSel_tue(Boolean sel_tue) {
		this.sel_tue = sel_tue;
	}

	public Boolean getSel_mon() {
		return sel_mon;
	}

	public void setSel_mon(Boolean sel_mon) {
		this.sel_mon = sel_mon;
	}

	public Date getFrom_date() {
		return from_date;
	}

	public void setFrom_date(Date from_date) {
		this.from_date = from_date;
	}

	public Integer getHourly_interval() {
		return hourly_interval;
	}

	public void setHourly_interval(Integer hourly_interval) {
		this.hourly_interval = hourly_interval;
	}

	public Boolean getSel_sat() {
		return sel_sat;
	}

	public void setSel_sat(Boolean sel_sat) {
		this.sel_sat = sel_sat;
	}

	public Boolean getSel_wed() {
		return sel_wed;
	}

	public void setSel_wed(Boolean sel_wed) {
		this.sel_wed = sel_wed;
	}

	public String getMonth_type() {
		return month_type;
	}

	public void setMonth_type(String month_type) {
		this.month_type = month_type;
	}

	public Long getId() {
		return id;
	}

	/**
	 * The service's add calls this twice, first with null before the insert and then with the
	 * generated key.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public String getRepeat_type() {
		return repeat_type;
	}

	public void setRepeat_type(String repeat_type) {
		this.repeat_type = repeat_type;
	}

	public String getSel_day_of_week() {
		return sel_day_of_week;
	}

	public void setSel_day_of_week(String sel_day_of_week) {
		this.sel_day_of_week = sel_day_of_week;
	}

	public Long getFrom_time() {
		return from_time;
	}

	public void setFrom_time(Long from_time) {
		this.from_time = from_time;
	}

	public Long getDetail_sequence() {
		return detail_sequence;
	}

	public void setDetail_sequence(Long detail_sequence) {
		this.detail_sequence = detail_sequence;
	}

	public Integer getDaily_interval() {
		return daily_interval;
	}

	public void setDaily_interval(Integer daily_interval) {
		this.daily_interval = daily_interval;
	}

	public Integer getSel_day_of_month() {
		return sel_day_of_month;
	}

	public void setSel_day_of_month(Integer sel_day_of_month) {
		this.sel_day_of_month = sel_day_of_month;
	}

	public Date getTo_date() {
		return to_date;
	}

	public void setTo_date(Date to_date) {
		this.to_date = to_date;
	}

	public String getSel_week_of_month() {
		return sel_week_of_month;
	}

	public void setSel_week_of_month(String sel_week_of_month) {
		this.sel_week_of_month = sel_week_of_month;
	}

	public Long getTo_time() {
		return to_time;
	}

	public void setTo_time(Long to_time) {
		this.to_time = to_time;
	}

	public Long getPlaylistId() {
		return playlistId;
	}

	public void setPlaylistId(Long playlistId) {
		this.playlistId = playlistId;
	}

	public Long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(Long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public Playlist getPlaylist() {
		return playlist;
	}

	public void setPlaylist(Playlist playlist) {
		this.playlist = playlist;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	/**
	 * Getters and Setters - End
	 */

	/**
	 * SQL Statements - Begin
	 */
	public static final String SQL_BASE = "select " +
			FIELD_id + " , " +
			FIELD_sel_thu + " , " +
			FIELD_sel_fri + " , " +
			FIELD_sel_sun + " , " +
			FIELD_sel_tue + " , " +
			FIELD_sel_mon + " , " +
			FIELD_from_date + " , " +
			FIELD_hourly_interval + " , " +
			FIELD_sel_sat + " , " +
			FIELD_sel_wed + " , " +
			FIELD_month_type + " , " +
			FIELD_duration + " , " +
			FIELD_repeat_type + " , " +
			FIELD_sel_day_of_week + " , " +
			FIELD_from_time + " , " +
			FIELD_detail_sequence + " , " +
			FIELD_daily_interval + " , " +
			FIELD_sel_day_of_month + " , " +
			FIELD_to_date + " , " +
			FIELD_sel_week_of_month + " , " +
			FIELD_to_time + " , " +
			FIELD_playlistId + " , " +
			FIELD_scheduleId + "  " +
			"from scheduleDetail ";

	/**
	 * SQL_BASE lists id first, then the other columns qualified by the table name, and ends with a
	 * trailing space so text can be appended directly. SQL_SELECT adds a match on id, giving "...
	 * from scheduleDetail where scheduleDetail.id = :scheduleDetail.id ", so the service must bind
	 * id 7 under the key scheduleDetail.id.
	 */
	public static final String SQL_SELECT = SQL_BASE +
			"where " + FIELD_id + " = :" + FIELD_id + " ";

	/**
	 * Uses the same dotted parameter name as SQL_SELECT; the service treats zero deleted rows as
	 * an error.
	 */
	public static final String SQL_DELETE = "delete from scheduleDetail where " + FIELD_id + " = :" + FIELD_id + " ";

	/**
	 * The column list and the values list must stay in the same order, 23 entries each. The
	 * placeholders are bare property names filled from the bean's getters. id is listed, but add
	 * nulls it first, so null is what gets bound.
	 */
	public static final String SQL_INSERT = "insert into scheduleDetail (" +
			" sel_thu," +
			" sel_fri," +
			" sel_sun," +
			" sel_tue," +
			" sel_mon," +
			" from_date," +
			" hourly_interval," +
			" sel_sat," +
			" sel_wed," +
			" month_type," +
			" id," +
			" duration," +
			" repeat_type," +
			" sel_day_of_week," +
			" from_time," +
			" detail_sequence," +
			" daily_interval," +
			" sel_day_of_month," +
			" to_date," +
			" sel_week_of_month," +
			" to_time," +
			" playlistId," +
			" scheduleId)" +
			" values\t(:sel_thu, " +
			":sel_fri, " +
			":sel_sun, " +
			":sel_tue, " +
			":sel_mon, " +
			":from_date, " +
			":hourly_interval, " +
			":sel_sat, " +
			":sel_wed, " +
			":month_type, " +
			":id, " +
			":duration, " +
			":repeat_type, " +
			":sel_day_of_week, " +
			":from_time, " +
			":detail_sequence, " +
			":daily_interval, " +
			":sel_day_of_month, " +
			":to_date, " +
			":sel_week_of_month, " +
			":to_time, " +
			":playlistId, " +
			":scheduleId)";

	/**
	 * Writes all 23 columns from the bean, id included, and matches on plain :id. A field left
	 * null on the bean overwrites its column with NULL, so an object with only some fields set
	 * clears the columns it lacks.
	 */
	public static final String SQL_UPDATE = "update scheduleDetail set " +
			"sel_thu=:sel_thu, " +
			"sel_fri=:sel_fri, " +
			"sel_sun=:sel_sun, " +
			"sel_tue=:sel_tue, " +
			"sel_mon=:sel_mon, " +
			"from_date=:from_date, " +
			"hourly_interval=:hourly_interval, " +
			"sel_sat=:sel_sat, " +
			"sel_wed=:sel_wed, " +
			"month_type=:month_type, " +
			"id=:id, " +
			"duration=:duration, " +
			"repeat_type=:repeat_type, " +
			"sel_day_of_week=:sel_day_of_week, " +
			"from_time=:from_time, " +
			"detail_sequence=:detail_sequence, " +
			"daily_interval=:daily_interval, " +
			"sel_day_of_month=:sel_day_of_month, " +
			"to_date=:to_date, " +
			"sel_week_of_month=:sel_week_of_month, " +
			"to_time=:to_time, " +
			"playlistId=:playlistId, " +
			"scheduleId=:scheduleId " +
			"where id = :id ";

	/**
	 * Has no where clause of its own; the service appends where fragments or builder output right
	 * after it, relying on the trailing space in SQL_BASE.
	 */
	public static final String SQL_WHERE = SQL_BASE;

	/**
	 * SQL - End
	 */

}
