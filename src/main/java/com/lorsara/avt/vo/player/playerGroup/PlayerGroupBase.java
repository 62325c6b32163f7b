/*
 * Holds one row of the playerGroup table and the SQL text used to read and write it. The select
 * statements name columns through the table-qualified FIELD_ constants. The insert and update use
 * bare column names that match this class's property names, so a bean-backed parameter source can
 * fill each placeholder from the getter of the same name. The players and schedules lists appear
 * in none of these statements.
 */
package com.lorsara.avt.vo.player.playerGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayerGroupBase {

  public final static String FIELD_id = "playerGroup.id";
  public final static String FIELD_status = "playerGroup.status";
  public final static String FIELD_description = "playerGroup.description";
  public final static String FIELD_name = "playerGroup.name";
  public final static String FIELD_lastUpdated = "playerGroup.lastUpdated";

  public static final String SQL_BASE = "select "
    + FIELD_id + " , "
    + FIELD_status + " , "
    + FIELD_description + " , "
    + FIELD_name + " , "
    + FIELD_lastUpdated + "  "
    + "from playerGroup ";
  /**
   * Reads one row by key, giving ... where playerGroup.id = :playerGroup.id; the placeholder is
   * the qualified name itself, so the parameter map key must be FIELD_id.
   */
  public static final String SQL_SELECT = SQL_BASE + "where " + FIELD_id + " = :" + FIELD_id + " ";
  public static final String SQL_INSERT = "insert into playerGroup ( id, status, description, name, lastUpdated) values\t(:id, :status, :description, :name, :lastUpdated)";
  public static final String SQL_UPDATE = "update playerGroup set id=:id, status=:status, description=:description, name=:name, lastUpdated=:lastUpdated where id = :id ";
  public static final String SQL_DELETE = "delete from playerGroup where " + FIELD_id + " = :" + FIELD_id + " ";
  /**
   * Holds no condition, so callers append their own clause after it.
   */
  public static final String SQL_WHERE = SQL_BASE;

  protected Long id;
  protected String status;
  protected String description;
  protected String name;
  protected Date lastUpdated;
  /**
   * Raw lists filled only through the setters; none of the statements here reads or writes them.
   */
  protected List players = new ArrayList<>();
  protected List schedules = new ArrayList<>();

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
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

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getLastUpdated() {
    return this.lastUpdated;
  }

  public void setLastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public List getPlayers() {
    return players;
  }

  public void setPlayers(List players) {
    this.players = players;
  }

  public List getSchedules() {
    return schedules;
  }

  public void setSchedules(List schedules) {
    this.schedules = schedules;
  }
}
