/*
 * Holds a playlist group's id, status, name and last-updated date, together with the SQL strings
 * and qualified column names used to read and write the playlistGroup table. The service binds the
 * insert and update statements from this object's bean properties, so each :name placeholder in
 * them must match a getter here. The select and delete statements instead bind the qualified
 * placeholder :playlistGroup.id, keyed by FIELD_id.
 */
package com.lorsara.avt.vo.playlist.playlistGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlaylistGroupBase {
	/**
	 * Has no where clause, so callers append their own filter text directly after it.
	 */
	public static final String SQL_BASE = "select playlistGroup.id , playlistGroup.status , playlistGroup.name , playlistGroup.lastUpdated  from playlistGroup ";
	public static final String SQL_WHERE = "select playlistGroup.id , playlistGroup.status , playlistGroup.name , playlistGroup.lastUpdated  from playlistGroup ";
	public static final String SQL_SELECT = "select playlistGroup.id , playlistGroup.status , playlistGroup.name , playlistGroup.lastUpdated  from playlistGroup where playlistGroup.id = :playlistGroup.id ";
	public static final String SQL_UPDATE = "update playlistGroup set id=:id, status=:status, name=:name, lastUpdated=:lastUpdated where id = :id ";
	public static final String SQL_DELETE = "delete from playlistGroup where playlistGroup.id = :playlistGroup.id ";
	public static final String SQL_INSERT = "insert into playlistGroup ( id, status, name, lastUpdated) values\t(:id, :status, :name, :lastUpdated)";
	public static final String FIELD_id = "playlistGroup.id";
	public static final String FIELD_status = "playlistGroup.status";
	public static final String FIELD_name = "playlistGroup.name";
	public static final String FIELD_lastUpdated = "playlistGroup.lastUpdated";


	
	protected Long id;
	protected String status;
	protected String name;
	protected Date lastUpdated;
	/**
	 * No SQL string reads or writes this list; it starts empty, so getPlaylists returns a non-null
	 * list until setPlaylists replaces it.
	 */
	protected List playlists = new ArrayList();
	
	public Long getId() {
		return this.id;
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
	public List getPlaylists() {
		return this.playlists;
	}
	public void setPlaylists(List playlists) {
		this.playlists = playlists;
	}

	
}
