/*
 * Holds one media row as a bean, along with the SQL text and column-name constants that
 * MediaService runs. Each of the fifteen columns has a field, getter and setter whose property
 * name equals the column name, underscores included. That lets a BeanPropertySqlParameterSource
 * over the bean fill every placeholder in SQL_INSERT and SQL_UPDATE. SQL_SELECT and SQL_DELETE
 * bind only :media.id, the same text as FIELD_id. None of the SQL here reads or writes the
 * related-object fields at the end.
 */
package com.lorsara.avt.vo.media.media;

import com.lorsara.avt.vo.media.mediaGroup.MediaGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base Java Bean class for table: media 
 *
 */
public class MediaBase {

  /**
   * Selects the fifteen columns of the row whose id equals :media.id. MediaService treats zero
   * rows as not found.
   */
  public static final String SQL_SELECT = "select media.id , media.media_type , media.tn_path , media.file_size , media.status , media.file_path , media.width , media.lastUpdated , media.full_duration , media.duration , media.height , media.description , media.name , media.uploaded_date , media.mediaGroupId  from media where media.id = :media.id ";
  /**
   * Has no where clause and ends with a space, so callers append their own clause text directly
   * after it; SQL_WHERE holds the same text.
   */
  public static final String SQL_BASE = "select media.id , media.media_type , media.tn_path , media.file_size , media.status , media.file_path , media.width , media.lastUpdated , media.full_duration , media.duration , media.height , media.description , media.name , media.uploaded_date , media.mediaGroupId  from media ";
  public static final String SQL_WHERE = "select media.id , media.media_type , media.tn_path , media.file_size , media.status , media.file_path , media.width , media.lastUpdated , media.full_duration , media.duration , media.height , media.description , media.name , media.uploaded_date , media.mediaGroupId  from media ";
  /**
   * Lists id among the inserted columns. MediaService.add nulls id before calling it, so :id binds
   * null and the key comes back from the database. A new column needs a placeholder here and in
   * SQL_UPDATE, plus a bean property of the same name, or the parameter source has nothing to
   * bind.
   */
  public static final String SQL_INSERT = "insert into media ( media_type, tn_path, file_size, status, file_path, width, lastUpdated, full_duration, id, duration, height, description, name, uploaded_date, mediaGroupId) values	(:media_type, :tn_path, :file_size, :status, :file_path, :width, :lastUpdated, :full_duration, :id, :duration, :height, :description, :name, :uploaded_date, :mediaGroupId)";
  /**
   * Finds the row by the bean's id and writes every column, id included. Any property left null
   * clears its column, and a null id matches nothing, so the service's update throws.
   */
  public static final String SQL_UPDATE = "update media set media_type=:media_type, tn_path=:tn_path, file_size=:file_size, status=:status, file_path=:file_path, width=:width, lastUpdated=:lastUpdated, full_duration=:full_duration, id=:id, duration=:duration, height=:height, description=:description, name=:name, uploaded_date=:uploaded_date, mediaGroupId=:mediaGroupId where id = :id ";
  /**
   * Uses the same :media.id placeholder as SQL_SELECT, so MediaService builds its parameter map
   * with FIELD_id as the key.
   */
  public static final String SQL_DELETE = "delete from media where media.id = :media.id ";

  /**
   * Table-qualified column names. FIELD_id doubles as the parameter name for SQL_SELECT and
   * SQL_DELETE.
   */
  public static final String FIELD_id = "media.id";
  public static final String FIELD_media_type = "media.media_type";
  public static final String FIELD_tn_path = "media.tn_path";
  public static final String FIELD_file_size = "media.file_size";
  public static final String FIELD_status = "media.status";
  public static final String FIELD_file_path = "media.file_path";
  public static final String FIELD_width = "media.width";
  public static final String FIELD_lastUpdated = "media.lastUpdated";
  public static final String FIELD_full_duration = "media.full_duration";
  public static final String FIELD_duration = "media.duration";
  public static final String FIELD_height = "media.height";
  public static final String FIELD_description = "media.description";
  public static final String FIELD_name = "media.name";
  public static final String FIELD_uploaded_date = "media.uploaded_date";
  public static final String FIELD_mediaGroupId = "media.mediaGroupId";


  /**
   * Wrapper types let each column hold null, which the parameter source binds as SQL NULL.
   */
  protected java.lang.Long id;
  /**
   * Accessors keep the underscore (getMedia_type), so the bean property is media_type, matching
   * both the column and the :media_type placeholder.
   */
  protected java.lang.String media_type;
  protected java.lang.String tn_path;
  protected java.lang.Long file_size;
  protected java.lang.String status;
  protected java.lang.String file_path;
  protected java.lang.Integer width;
  protected java.util.Date lastUpdated;
  protected java.lang.Long full_duration;
  protected java.lang.Long duration;
  protected java.lang.Integer height;
  protected java.lang.String description;
  protected java.lang.String name;
  protected java.util.Date uploaded_date;
  /**
   * The foreign key value written by insert and update. Nothing in this class keeps it in step
   * with the mediaGroup object below.
   */
  protected java.lang.Long mediaGroupId;

  /**
   * Both lists start empty and no SQL here fills them. MediaService.getPlaylistZoneDetails returns
   * its results directly and does not store them in this list.
   */
  protected List playlistZoneDetails = new ArrayList();
  protected List preloadDetails = new ArrayList();
  /**
   * Null until a caller sets it.
   */
  protected MediaGroup mediaGroup;

  public MediaBase() {
  }
	
  public java.lang.Long getId() {
    return id;
  }
  public void setId(java.lang.Long id) {
    this.id = id;
  }

  public java.lang.String getMedia_type() {
    return media_type;
  }
  public void setMedia_type(java.lang.String media_type) {
    this.media_type = media_type;
  }

  public java.lang.String getTn_path() {
    return tn_path;
  }
  public void setTn_path(java.lang.String tn_path) {
    this.tn_path = tn_path;
  }

  public java.lang.Long getFile_size() {
    return file_size;
  }
  public void setFile_size(java.lang.Long file_size) {
    this.file_size = file_size;
  }

  public java.lang.String getStatus() {
    return status;
  }
  public void setStatus(java.lang.String status) {
    this.status = status;
  }

  public java.lang.String getFile_path() {
    return file_path;
  }
  public void setFile_path(java.lang.String file_path) {
    this.file_path = file_path;
  }

  public java.lang.Integer getWidth() {
    return width;
  }
  public void setWidth(java.lang.Integer width) {
    this.width = width;
  }

  public java.util.Date getLastUpdated() {
    return lastUpdated;
  }
  public void setLastUpdated(java.util.Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public java.lang.Long getFull_duration() {
    return full_duration;
  }
  public void setFull_duration(java.lang.Long full_duration) {
    this.full_duration = full_duration;
  }

  public java.lang.Long getDuration() {
    return duration;
  }
  public void setDuration(java.lang.Long duration) {
    this.duration = duration;
  }

  public java.lang.Integer getHeight() {
    return height;
  }
  public void setHeight(java.lang.Integer height) {
    this.height = height;
  }

  public java.lang.String getDescription() {
    return description;
  }
  public void setDescription(java.lang.String description) {
    this.description = description;
  }

  public java.lang.String getName() {
    return name;
  }
  public void setName(java.lang.String name) {
    this.name = name;
  }

  public java.util.Date getUploaded_date() {
    return uploaded_date;
  }
  public void setUploaded_date(java.util.Date uploaded_date) {
    this.uploaded_date = uploaded_date;
  }

  public java.lang.Long getMediaGroupId() {
    return mediaGroupId;
  }
  public void setMediaGroupId(java.lang.Long mediaGroupId) {
    this.mediaGroupId = mediaGroupId;
  }

  /**
   * Returns the list itself, so changes a caller makes to it show in this bean.
   */
  public List getPlaylistZoneDetails() {
    return playlistZoneDetails;
  }
  /**
   * Replaces the list reference, so the caller's list is then shared with this bean.
   */
  public void setPlaylistZoneDetails(List playlistZoneDetails) {
    this.playlistZoneDetails = playlistZoneDetails;
  }

  public List getPreloadDetails() {
    return preloadDetails;
  }
  public void setPreloadDetails(List preloadDetails) {
    this.preloadDetails = preloadDetails;
  }

  public MediaGroup getMediaGroup() {
    return mediaGroup;
  }
  public void setMediaGroup(MediaGroup mediaGroup) {
    this.mediaGroup = mediaGroup;
  }

}
