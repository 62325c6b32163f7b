/*
 * Holds one player row as a bean with a getter and setter per column, plus a preloads list and a
 * PlayerGroup object, and keeps the SQL and qualified field names for that row. SQL_INSERT and
 * SQL_UPDATE name their placeholders after bean properties such as device_mac and playerGroupId,
 * so a BeanPropertySqlParameterSource over an instance binds them. SQL_SELECT and SQL_DELETE
 * expect a parameter keyed exactly like FIELD_id.
 */
package com.lorsara.avt.vo.player.player;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayerBase {
	/**
	 * Table-qualified column names; FIELD_id doubles as the key for the :player.id placeholder.
	 */
	public static final String FIELD_id                = "player.id";
	public static final String FIELD_status            = "player.status";
	public static final String FIELD_description       = "player.description";
	public static final String FIELD_name              = "player.name";
	public static final String FIELD_lastUpdated       = "player.lastUpdated";
	public static final String FIELD_device_mac        = "player.device_mac";
	public static final String FIELD_playerGroupId     = "player.playerGroupId";

	protected Long id;
	public Long getId() { return id; }
	public void setId(Long anId) { id = anId; }

	protected String status;
	public String getStatus() { return status; }
	public void setStatus(String aStatus) { status = aStatus; }

	protected String description;
	public String getDescription() { return description; }
	public void setDescription(String aDescription) { description = aDescription; }

	protected String name;
	public String getName() { return name; }
	public void setName(String aName) { name = aName; }

	protected Date lastUpdated;
	public Date getLastUpdated() { return lastUpdated; }
	public void setLastUpdated(Date aLastUpdated) { lastUpdated = aLastUpdated; }

	protected String device_mac;
	public String getDevice_mac() { return device_mac; }
	public void setDevice_mac(String aDevice_mac) { device_mac = aDevice_mac; }

	/**
	 * This is the only link to a group that the SQL strings store.
	 */
	protected Long playerGroupId;
	public Long getPlayerGroupId() { return playerGroupId; }
	public void setPlayerGroupId(Long aPlayerGroupId) { playerGroupId = aPlayerGroupId; }

	/**
	 * Starts empty and has no column in the SQL below.
	 */
	protected List preloads = new ArrayList();
	public List getPreloads() {
		return preloads;
	}

	public void setPreloads(List aPreloads) {
		preloads = aPreloads;
	}
	/**
	 * Independent of playerGroupId: setting this object does not change the id that SQL_INSERT and
	 * SQL_UPDATE write.
	 */
	protected com.lorsara.avt.vo.player.playerGroup.PlayerGroup playerGroup;
	public com.lorsara.avt.vo.player.playerGroup.PlayerGroup getPlayerGroup() {
		return playerGroup;
	}

	public void setPlayerGroup(com.lorsara.avt.vo.player.playerGroup.PlayerGroup aPlayerGroup) {
		playerGroup = aPlayerGroup;
	}

	/**
	 * Ends with a space and has no where clause, so a caller's clause can follow directly;
	 * SQL_WHERE is the same text.
	 */
	public static final String SQL_BASE =         "select player.id , player.status , player.description , player.name , player.lastUpdated , player.device_mac , player.playerGroupId  from player ";
	public static final String SQL_INSERT =       "insert into player ( id, status, description, name, lastUpdated, device_mac, playerGroupId) values\t(:id, :status, :description, :name, :lastUpdated, :device_mac, :playerGroupId)";
	public static final String SQL_SELECT =       "select player.id , player.status , player.description , player.name , player.lastUpdated , player.device_mac , player.playerGroupId  from player where player.id = :player.id ";
	/**
	 * The id column is set to its own value, so it never changes, and the where clause picks the
	 * row.
	 */
	public static final String SQL_UPDATE =       "update player set id=:id, status=:status, description=:description, name=:name, lastUpdated=:lastUpdated, device_mac=:device_mac, playerGroupId=:playerGroupId where id = :id ";
	public static final String SQL_DELETE =       "delete from player where player.id = :player.id ";
	public static final String SQL_WHERE  =       "select player.id , player.status , player.description , player.name , player.lastUpdated , player.device_mac , player.playerGroupId  from player ";
}
