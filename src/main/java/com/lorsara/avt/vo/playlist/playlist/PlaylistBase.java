package com.lorsara.avt.vo.playlist.playlist;

import com.lorsara.avt.vo.playlist.playlistGroup.PlaylistGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Columns and SQL for a playlist row, plus related lists that no statement here loads.
 */
public class PlaylistBase {

	/** The Constant SQL_BASE. Base SQL for interactions */
	public static final String SQL_BASE = "select playlist.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlist ";
	/** The Constant SQL_INSERT. insert SQL statement */
	public static final String SQL_INSERT = "insert into playlist ( id, playback_mode, status, description, name, playlist_type, template_id, lastUpdated, playlistGroupId) values\t(:id, :playback_mode, :status, :description, :name, :playlist_type, :template_id, :lastUpdated, :playlistGroupId)";
	/** The Constant SQL_DELETE. delete SQl statement */
	public static final String SQL_DELETE = "delete from playlist where playlist.id = :playlist.id ";
	/** The Constant SQL_UPDATE. update SQL statement */
	public static final String SQL_UPDATE = "update playlist set id=:id, playback_mode=:playback_mode, status=:status, description=:description, name=:name, playlist_type=:playlist_type, template_id=:template_id, lastUpdated=:lastUpdated, playlistGroupId=:playlistGroupId where id = :id ";
	/** The Constant SQL_SELECT. The select SQL statement. */
	public static final String SQL_SELECT = "select playlist.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlist where playlist.id = :playlist.id ";
	/** The Constant SQL_WHERE. Where SQL statement. */
	public static final String SQL_WHERE = "select playlist.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlist ";
	/** The Constant FIELD_id. */
	// keys
	public static final String FIELD_id = "playlist.id";
	/** The Constant FIELD_playback_mode. */
	public static final String FIELD_playback_mode = "playlist.playback_mode";
	/** The Constant FIELD_status. */
	public static final String FIELD_status = "playlist.status";
	/** The Constant FIELD_description. */
	public static final String FIELD_description = "playlist.description";
	/** The Constant FIELD_name. */
	public static final String FIELD_name = "playlist.name";
	/** The Constant FIELD_playlist_type. */
	public static final String FIELD_playlist_type = "playlist.playlist_type";
	/** The Constant FIELD_template_id. */
	public static final String FIELD_template_id = "playlist.template_id";
	/** The Constant FIELD_lastUpdated. */
	public static final String FIELD_lastUpdated = "playlist.lastUpdated";
	/** The Constant FIELD_playlistGroupId. */
	public static final String FIELD_playlistGroupId = "playlist.playlistGroupId";

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	// fields
	public Long getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Gets the playback_mode.
	 *
	 * @return the playback_mode
	 */
	public String getPlayback_mode() {
		return playback_mode;
	}

	/**
	 * Sets the playback_mode.
	 *
	 * @param playback_mode the new playback_mode
	 */
	public void setPlayback_mode(String playback_mode) {
		this.playback_mode = playback_mode;
	}

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 *
	 * @param status the new status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 *
	 * @param description the new description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the playlist_type.
	 *
	 * @return the playlist_type
	 */
	public String getPlaylist_type() {
		return playlist_type;
	}

	/**
	 * Sets the playlist_type.
	 *
	 * @param playlist_type the new playlist_type
	 */
	public void setPlaylist_type(String playlist_type) {
		this.playlist_type = playlist_type;
	}

	/**
	 * Gets the template_id.
	 *
	 * @return the template_id
	 */
	public Long getTemplate_id() {
		// Only this id is stored; the Template object on Playlist is not.
		return template_id;
	}

	/**
	 * Sets the template_id.
	 *
	 * @param template_id the new template_id
	 */
	public void setTemplate_id(Long template_id) {
		this.template_id = template_id;
	}

	/**
	 * Gets the last updated.
	 *
	 * @return the last updated
	 */
	public Date getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Sets the last updated.
	 *
	 * @param lastUpdated the new last updated
	 */
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * Gets the playlist group id.
	 *
	 * @return the playlist group id
	 */
	public Long getPlaylistGroupId() {
		// Links the row to its group; PlaylistService.getByPlaylistGroupId filters on this column.
		return playlistGroupId;
	}

	/**
	 * Sets the playlist group id.
	 *
	 * @param playlistGroupId the new playlist group id
	 */
	public void setPlaylistGroupId(Long playlistGroupId) {
		this.playlistGroupId = playlistGroupId;
	}

	/** The id. */
	protected Long id;
	/** The playback_mode. */
	protected String playback_mode;
	/** The status. */
	protected String status;
	/** The description. */
	protected String description;
	/** The name. */
	protected String name;
	/** The playlist_type. */
	protected String playlist_type;
	/** The template_id. */
	protected Long template_id;
	/** The last updated. */
	protected Date lastUpdated;
	/** The playlist group id. */
	protected Long playlistGroupId;
	
	/**
	 * Gets the schedule details.
	 *
	 * @return the schedule details
	 */
	// joins
	public List getScheduleDetails() {
		return scheduleDetails;
	}

	/**
	 * Sets the schedule details.
	 *
	 * @param scheduleDetails the new schedule details
	 */
	public void setScheduleDetails(List scheduleDetails) {
		this.scheduleDetails = scheduleDetails;
	}

	/**
	 * Gets the playlist combo details.
	 *
	 * @return the playlist combo details
	 */
	public List getPlaylistComboDetails() {
		return playlistComboDetails;
	}

	/**
	 * Sets the playlist combo details.
	 *
	 * @param playlistComboDetails the new playlist combo details
	 */
	public void setPlaylistComboDetails(List playlistComboDetails) {
		this.playlistComboDetails = playlistComboDetails;
	}

	/**
	 * Gets the playlist zones.
	 *
	 * @return the playlist zones
	 */
	public List getPlaylistZones() {
		return playlistZones;
	}

	/**
	 * Sets the playlist zones.
	 *
	 * @param playlistZones the new playlist zones
	 */
	public void setPlaylistZones(List playlistZones) {
		this.playlistZones = playlistZones;
	}

	/** The playlist group. */
	protected PlaylistGroup playlistGroup;
	
	/** The schedule details. */
	protected List scheduleDetails = new ArrayList();
	/** The playlist combo details. */
	protected List playlistComboDetails = new ArrayList();
	/** The playlist zones. */
	protected List playlistZones = new ArrayList();
	/**
	 * Gets the playlist group.
	 *
	 * @return the playlist group
	 */
	public PlaylistGroup getPlaylistGroup() {
		return playlistGroup;
	}

	/**
	 * Sets the playlist group.
	 *
	 * @param playlistGroup the new playlist group
	 */
	public void setPlaylistGroup(PlaylistGroup playlistGroup) {
		this.playlistGroup = playlistGroup;
	}

}
