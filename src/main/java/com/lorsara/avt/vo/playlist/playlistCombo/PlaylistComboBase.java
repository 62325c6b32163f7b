/*
 * Holds the combo extension of a playlist: a playlistCombo row that shares its id with a playlist
 * row, plus the SQL that PlaylistComboService runs against the two tables. Reads join
 * playlistCombo to playlist on that shared id, so a PlaylistCombo carries the inherited playlist
 * columns along with its own id. Writes touch only the playlistCombo table, and the service writes
 * the playlist row through PlaylistService.
 */
package com.lorsara.avt.vo.playlist.playlistCombo;

import com.lorsara.avt.vo.playlist.playlist.Playlist;

import java.util.ArrayList;
import java.util.List;

public class PlaylistComboBase extends Playlist {

  /**
   * The id is bound from the bean's id property, which PlaylistComboService.add copies from the
   * freshly inserted playlist row.
   */
  public static final String SQL_INSERT = "insert into playlistCombo ( id) values\t(:id)";

  /**
   * The id column is the only column, so the id is both the value set and the key matched.
   */
  public static final String SQL_UPDATE = "update playlistCombo set id=:id where id = :id ";

  /**
   * The named parameter :playlistCombo.id matches the key that DaoUtil.createParam builds from
   * FIELD_id in the service's get.
   */
  public static final String SQL_SELECT = "select playlistCombo.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlistCombo, playlist where playlistCombo.id = :playlistCombo.id  and playlistCombo.id = playlist.id";

  public static final String SQL_BASE = "select playlistCombo.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlistCombo, playlist ";

  /**
   * Already ends in a where clause with the join, so text appended by the service's select methods
   * must continue that clause, e.g. " and playlist.status = :status", or be empty.
   */
  public static final String SQL_WHERE = "select playlistCombo.id , playlist.playback_mode , playlist.status , playlist.description , playlist.name , playlist.playlist_type , playlist.template_id , playlist.lastUpdated , playlist.playlistGroupId  from playlistCombo, playlist where  playlistCombo.id = playlist.id  ";

  public static final String SQL_DELETE = "delete from playlistCombo where playlistCombo.id = :playlistCombo.id ";

  /**
   * Used as the parameter map key, so it must match the :playlistCombo.id placeholders in
   * SQL_SELECT and SQL_DELETE.
   */
  public static final String FIELD_id = "playlistCombo.id";

  protected Long id;

  /**
   * Starts as an empty raw list; PlaylistComboService.getPlaylistComboDetails returns details as a
   * separate list rather than filling this field.
   */
  protected List playlistComboDetails = new ArrayList();

  public Long getId() { return this.id; }

  public void setId(Long id) { this.id = id; }

  public List getPlaylistComboDetails() { return this.playlistComboDetails; }

  public void setPlaylistComboDetails(List playlistComboDetails) { 
    this.playlistComboDetails = playlistComboDetails;
  }

}
