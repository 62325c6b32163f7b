/*
 * Holds one row of the playerLog table together with the SQL text that reads, inserts, updates and
 * deletes it. The select list and key lookups use the table-qualified FIELD_ constants, which
 * PlayerLogService also reuses when it builds its export joins. The insert and update name bare
 * columns matching this class's underscore-style properties, so a bean-backed parameter source
 * binds each placeholder from the getter of the same name. The column order there differs from the
 * field order, which does not matter for that binding.
 */
package com.lorsara.avt.vo.player.playerLog;

import java.util.Date;

public class PlayerLogBase {

  public final static String FIELD_id = "playerLog.id";
  public final static String FIELD_log_code = "playerLog.log_code";
  public final static String FIELD_group_name = "playerLog.group_name";
  public final static String FIELD_device_name = "playerLog.device_name";
  public final static String FIELD_status = "playerLog.status";
  public final static String FIELD_description = "playerLog.description";
  public final static String FIELD_log_mode = "playerLog.log_mode";
  public final static String FIELD_log_recorded_timestamp = "playerLog.log_recorded_timestamp";
  public final static String FIELD_log_recorded_date = "playerLog.log_recorded_date";
  public final static String FIELD_log_type = "playerLog.log_type";
  public final static String FIELD_device_mac = "playerLog.device_mac";

  public static final String SQL_BASE = "select "
    + FIELD_id + " , "
    + FIELD_log_code + " , "
    + FIELD_group_name + " , "
    + FIELD_device_name + " , "
    + FIELD_status + " , "
    + FIELD_description + " , "
    + FIELD_log_mode + " , "
    + FIELD_log_recorded_timestamp + " , "
    + FIELD_log_recorded_date + " , "
    + FIELD_log_type + " , "
    + FIELD_device_mac + "  "
    + "from playerLog ";
  /**
   * Builds ... where playerLog.id = :playerLog.id, so the parameter map key for a lookup must be
   * FIELD_id.
   */
  public static final String SQL_SELECT = SQL_BASE + "where " + FIELD_id + " = :" + FIELD_id + " ";
  /**
   * Lists id among the inserted columns; the service clears it to null first and reads the
   * returned key back afterwards.
   */
  public static final String SQL_INSERT = "insert into playerLog ( log_code, group_name, id, device_name, status, description, log_mode, "
    + "log_recorded_timestamp, log_recorded_date, log_type, device_mac) values\t"
    + "(:log_code, :group_name, :id, :device_name, :status, :description, :log_mode, :log_recorded_timestamp, :log_recorded_date, :log_type, :device_mac)";
  /**
   * Rewrites id to its own value and every other column from the object, so a null property
   * overwrites the stored column with null.
   */
  public static final String SQL_UPDATE = "update playerLog set log_code=:log_code, group_name=:group_name, id=:id, device_name=:device_name, "
    + "status=:status, description=:description, log_mode=:log_mode, log_recorded_timestamp=:log_recorded_timestamp, "
    + "log_recorded_date=:log_recorded_date, log_type=:log_type, device_mac=:device_mac where id = :id ";
  public static final String SQL_DELETE = "delete from playerLog where " + FIELD_id + " = :" + FIELD_id + " ";
  /**
   * Same text as SQL_BASE with no condition; services append their own where clause, and the
   * export uses it when no log type is chosen.
   */
  public static final String SQL_WHERE = SQL_BASE;

  protected String log_code;
  protected String group_name;
  protected Long id;
  protected String device_name;
  protected String status;
  protected String description;
  protected String log_mode;
  /**
   * Stored as a Long alongside the Date below; cleanup and export filter only on the date column.
   */
  protected Long log_recorded_timestamp;
  protected Date log_recorded_date;
  protected String log_type;
  protected String device_mac;

  public String getLog_code() {
    return this.log_code;
  }

  public void setLog_code(String log_code) {
    this.log_code = log_code;
  }

  public String getGroup_name() {
    return this.group_name;
  }

  public void setGroup_name(String group_name) {
    this.group_name = group_name;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getDevice_name() {
    return this.device_name;
  }

  public void setDevice_name(String device_name) {
    this.device_name = device_name;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getLog_mode() {
    return this.log_mode;
  }

  public void setLog_mode(String log_mode) {
    this.log_mode = log_mode;
  }

  public Long getLog_recorded_timestamp() {
    return this.log_recorded_timestamp;
  }

  public void setLog_recorded_timestamp(Long log_recorded_timestamp) {
    this.log_recorded_timestamp = log_recorded_timestamp;
  }

  public Date getLog_recorded_date() {
    return this.log_recorded_date;
  }

  public void setLog_recorded_date(Date log_recorded_date) {
    this.log_recorded_date = log_recorded_date;
  }

  public String getLog_type() {
    return this.log_type;
  }

  public void setLog_type(String log_type) {
    this.log_type = log_type;
  }

  public String getDevice_mac() {
    return this.device_mac;
  }

  public void setDevice_mac(String device_mac) {
    this.device_mac = device_mac;
  }

}
