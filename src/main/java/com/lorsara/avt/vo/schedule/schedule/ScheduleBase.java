/*
 * Holds one schedule row as a bean, together with the SQL used to read and write it. Each FIELD_
 * constant is a table-qualified column name used in the select list and as the id parameter key.
 * The insert and update placeholders use unqualified names that match the bean properties. So the
 * underscored getters, such as getLast_state_change, are what feed :last_state_change. The player
 * group reference and the detail list travel with the row but appear in no statement.
 */
package com.lorsara.avt.vo.schedule.schedule;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleBase {

	public static final String FIELD_id = "schedule.id";
	
	public static final String FIELD_last_state_change = "schedule.last_state_change";
	
	public static final String FIELD_last_published = "schedule.last_published";
	
	public static final String FIELD_last_deactivated = "schedule.last_deactivated";
	
	public static final String FIELD_status = "schedule.status";
	
	public static final String FIELD_last_activated = "schedule.last_activated";
	
	public static final String FIELD_activated = "schedule.activated";
	
	public static final String FIELD_name = "schedule.name";
	
	public static final String FIELD_lastUpdated = "schedule.lastUpdated";
	
	public static final String FIELD_type_adhoc = "schedule.type_adhoc";
	
	public static final String FIELD_playerGroupId = "schedule.playerGroupId";
	
	/**
	 * Lists all eleven columns in field order and ends with a space, so appended fragments can
	 * begin with where or order by.
	 */
	public static final String SQL_BASE = "select "
	+ ScheduleBase.FIELD_id + " , "
	+ ScheduleBase.FIELD_last_state_change + " , "
	+ ScheduleBase.FIELD_last_published + " , "
	+ ScheduleBase.FIELD_last_deactivated + " , "
	+ ScheduleBase.FIELD_status + " , "
	+ ScheduleBase.FIELD_last_activated + " , "
	+ ScheduleBase.FIELD_activated + " , "
	+ ScheduleBase.FIELD_name + " , "
	+ ScheduleBase.FIELD_lastUpdated + " , "
	+ ScheduleBase.FIELD_type_adhoc + " , "
	+ ScheduleBase.FIELD_playerGroupId + "  "
	+ "from schedule ";

	/**
	 * Bound through a map keyed by FIELD_id, so the placeholder keeps the qualified name.
	 */
	public static final String SQL_DELETE = "delete from schedule where schedule.id = :schedule.id ";
	public static final String SQL_INSERT = "insert into schedule ( id, last_state_change, last_published, last_deactivated, status, last_activated, activated, name, lastUpdated, type_adhoc, playerGroupId) values\t(:id, :last_state_change, :last_published, :last_deactivated, :status, :last_activated, :activated, :name, :lastUpdated, :type_adhoc, :playerGroupId)";
	public static final String SQL_SELECT = SQL_BASE + "where schedule.id = :schedule.id ";
	/**
	 * Writes every column, id included, from the bean and matches on the bean's own id, so any
	 * null property is written as null.
	 */
	public static final String SQL_UPDATE = "update schedule set id=:id, last_state_change=:last_state_change, last_published=:last_published, last_deactivated=:last_deactivated, status=:status, last_activated=:last_activated, activated=:activated, name=:name, lastUpdated=:lastUpdated, type_adhoc=:type_adhoc, playerGroupId=:playerGroupId where id = :id ";
	/**
	 * Same text as SQL_BASE, without a where clause, so filters appended to it must add their own.
	 */
	public static final String SQL_WHERE = SQL_BASE;

	
	protected Long id;
	protected Date last_state_change;
	protected Date last_published;
	protected Date last_deactivated;
	protected String status;
	protected Date last_activated;
	/**
	 * Boolean wrappers here and in type_adhoc allow null, which insert and update bind as null.
	 */
	protected Boolean activated;
	protected String name;
	protected Date lastUpdated;
	protected Boolean type_adhoc;
	protected Long playerGroupId;
	
	
	/**
	 * Only set by callers; no statement here reads or writes it.
	 */
	protected PlayerGroup playerGroup;
	

	
	
	/**
	 * Starts as an empty list, so the getter returns a list rather than null until the setter
	 * replaces it; the list is raw and untyped.
	 */
	protected List scheduleDetails = new ArrayList();
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public Date getLast_state_change() {
		return last_state_change;
	}
	public void setLast_state_change(Date last_state_change) {
		this.last_state_change = last_state_change;
	}
	
	public Date getLast_published() {
		return last_published;
	}
	public void setLast_published(Date last_published) {
		this.last_published = last_published;
	}
	
	public Date getLast_deactivated() {
		return last_deactivated;
	}
	public void setLast_deactivated(Date last_deactivated) {
		this.last_deactivated = last_deactivated;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public Date getLast_activated() {
		return last_activated;
	}
	public void setLast_activated(Date last_activated) {
		this.last_activated = last_activated;
	}
	
	public Boolean getActivated() {
		return activated;
	}
	public void setActivated(Boolean activated) {
		this.activated = activated;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public Date getLastUpdated() {
		return lastUpdated;
	}
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	
	public Boolean getType_adhoc() {
		return type_adhoc;
	}
	public void setType_adhoc(Boolean type_adhoc) {
		this.type_adhoc = type_adhoc;
	}
	
	public Long getPlayerGroupId() {
		return playerGroupId;
	}
	public void setPlayerGroupId(Long playerGroupId) {
		this.playerGroupId = playerGroupId;
	}
	

	public List getScheduleDetails() {
		return scheduleDetails;
	}
	public void setScheduleDetails(List scheduleDetails) {
		this.scheduleDetails = scheduleDetails;
	}
	public PlayerGroup getPlayerGroup() {
		return playerGroup;
	}
	public void setPlayerGroup(PlayerGroup playerGroup) {
		this.playerGroup = playerGroup;
	}
	
}
