/*
 * Holds one playlist zone row, which links a template zone to a playlist by their ids, plus the
 * SQL strings and qualified column names for the playlistZone table. Insert and update bind from
 * this object's bean properties, so their :id, :templateZoneId and :playlistId placeholders must
 * match its getters. Select and delete bind :playlistZone.id, keyed by FIELD_id.
 */
package com.lorsara.avt.vo.playlistZone;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.template.templateZone.TemplateZone;

import java.util.ArrayList;
import java.util.List;

public class PlaylistZoneBase {
	public static final String SQL_BASE = "select playlistZone.id , playlistZone.templateZoneId , playlistZone.playlistId  from playlistZone ";
	public static final String SQL_WHERE = "select playlistZone.id , playlistZone.templateZoneId , playlistZone.playlistId  from playlistZone ";
	public static final String SQL_SELECT = "select playlistZone.id , playlistZone.templateZoneId , playlistZone.playlistId  from playlistZone where playlistZone.id = :playlistZone.id ";
	public static final String SQL_UPDATE = "update playlistZone set id=:id, templateZoneId=:templateZoneId, playlistId=:playlistId where id = :id ";
	public static final String SQL_DELETE = "delete from playlistZone where playlistZone.id = :playlistZone.id ";
	public static final String SQL_INSERT = "insert into playlistZone ( id, templateZoneId, playlistId) values\t(:id, :templateZoneId, :playlistId)";
	public static final String FIELD_id = "playlistZone.id";
	public static final String FIELD_templateZoneId = "playlistZone.templateZoneId";
	public static final String FIELD_playlistId = "playlistZone.playlistId";


	
	protected Long id;
	protected Long templateZoneId;
	protected Long playlistId;
	/**
	 * Starts empty and has no column in these statements; it changes only through
	 * setPlaylistZoneDetails.
	 */
	protected List playlistZoneDetails = new ArrayList();
	/**
	 * Only the id fields map to columns; this object and playlist below are not touched by any SQL
	 * string here and stay null unless set.
	 */
	protected TemplateZone templateZone;
	protected Playlist playlist;
	
	public Long getId() {
		return this.id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getTemplateZoneId() {
		return this.templateZoneId;
	}
	public void setTemplateZoneId(Long templateZoneId) {
		this.templateZoneId = templateZoneId;
	}
	public Long getPlaylistId() {
		return this.playlistId;
	}
	public void setPlaylistId(Long playlistId) {
		this.playlistId = playlistId;
	}
	public List getPlaylistZoneDetails() {
		return this.playlistZoneDetails;
	}
	public void setPlaylistZoneDetails(List playlistZoneDetails) {
		this.playlistZoneDetails = playlistZoneDetails;
	}

	public TemplateZone getTemplateZone() {
		return this.templateZone;
	}
	public void setTemplateZone(TemplateZone templateZone) {
		this.templateZone = templateZone;
	}
	public Playlist getPlaylist() {
		return this.playlist;
	}
	public void setPlaylist(Playlist playlist) {
		this.playlist = playlist;
	}

	
}
