/*
 * Describes one entry of a combo playlist: a playlistComboDetail row that links a combo, through
 * playlistComboId, to a playlist, through playlistId, along with a duration and a detail_sequence.
 * The SQL constants serve PlaylistComboDetailService and read only this one table. The
 * playlistCombo and playlist object fields sit next to their id fields, and the service fetches
 * those objects by id through its lookup methods.
 */
package com.lorsara.avt.vo.playlist.playlistComboDetail;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlistCombo.PlaylistCombo;

public class PlaylistComboDetailBase {

  /**
   * The id is listed here, but PlaylistComboDetailService.add nulls it before the insert and reads
   * the generated key back afterwards.
   */
  public static final String SQL_INSERT = "insert into playlistComboDetail ( id, duration, detail_sequence, playlistComboId, playlistId) values\t(:id, :duration, :detail_sequence, :playlistComboId, :playlistId)";

  /**
   * Every column, including id, is bound from the bean, so all properties must be filled before
   * update or they overwrite the columns with null.
   */
  public static final String SQL_UPDATE = "update playlistComboDetail set id=:id, duration=:duration, detail_sequence=:detail_sequence, playlistComboId=:playlistComboId, playlistId=:playlistId where id = :id ";

  /**
   * The named parameter :playlistComboDetail.id matches the key built from FIELD_id.
   */
  public static final String SQL_SELECT = "select playlistComboDetail.id , playlistComboDetail.duration , playlistComboDetail.detail_sequence , playlistComboDetail.playlistComboId , playlistComboDetail.playlistId  from playlistComboDetail where playlistComboDetail.id = :playlistComboDetail.id ";

  public static final String SQL_BASE = "select playlistComboDetail.id , playlistComboDetail.duration , playlistComboDetail.detail_sequence , playlistComboDetail.playlistComboId , playlistComboDetail.playlistId  from playlistComboDetail ";

  /**
   * Identical to SQL_BASE and without a where clause, so text appended by the service's select
   * must begin with " where" or " order by".
   */
  public static final String SQL_WHERE = "select playlistComboDetail.id , playlistComboDetail.duration , playlistComboDetail.detail_sequence , playlistComboDetail.playlistComboId , playlistComboDetail.playlistId  from playlistComboDetail ";

  public static final String SQL_DELETE = "delete from playlistComboDetail where playlistComboDetail.id = :playlistComboDetail.id ";

  /**
   * Used as the parameter map key in get and delete, matching the placeholders in SQL_SELECT and
   * SQL_DELETE.
   */
  public static final String FIELD_id = "playlistComboDetail.id";

  /**
   * These table-qualified column names are available for building conditions against this table.
   */
  public static final String FIELD_duration = "playlistComboDetail.duration";

  public static final String FIELD_detail_sequence = "playlistComboDetail.detail_sequence";

  public static final String FIELD_playlistComboId = "playlistComboDetail.playlistComboId";

  public static final String FIELD_playlistId = "playlistComboDetail.playlistId";

  protected Long id;

  protected Long duration;

  /**
   * The service's lookups by combo or playlist sort by id ascending, not by this value.
   */
  protected Long detail_sequence;

  /**
   * Matches playlistCombo.id, which getByPlaylistComboId filters on.
   */
  protected Long playlistComboId;

  /**
   * Matches a playlist id, which getByPlaylistId filters on and which the service's getPlaylist
   * resolves.
   */
  protected Long playlistId;

  /**
   * The service fetches this object through getPlaylistCombo(playlistComboId) rather than loading
   * it here.
   */
  protected PlaylistCombo playlistCombo;

  protected Playlist playlist;

  public Long getId() { return this.id; }

  public void setId(Long id) { this.id = id; }

  public Long getDuration() { return this.duration; }

  public void setDuration(Long duration) { this.duration = duration; }

  public Long getDetail_sequence() { return this.detail_sequence; }

  public void setDetail_sequence(Long detail_sequence) { this.detail_sequence = detail_sequence; }

  public Long getPlaylistComboId() { return this.playlistComboId; }

  public void setPlaylistComboId(Long playlistComboId) { this.playlistComboId = playlistComboId; }

  public Long getPlaylistId() { return this.playlistId; }

  public void setPlaylistId(Long playlistId) { this.playlistId = playlistId; }

  public PlaylistCombo getPlaylistCombo() { return this.playlistCombo; }

  public void setPlaylistCombo(PlaylistCombo playlistCombo) { this.playlistCombo = playlistCombo; }

  public Playlist getPlaylist() { return this.playlist; }

  public void setPlaylist(Playlist playlist) { this.playlist = playlist; }

}
