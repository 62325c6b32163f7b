/*
 * Holds one preloadDetail row as a bean, together with the SQL that reads and writes it. Each
 * FIELD_ constant is a table-qualified column name. These names build the select list and serve as
 * the id parameter key. The bean property names match the unqualified placeholders in the insert
 * and update statements, so a property and its column must be renamed together. The media and
 * preload references appear in no statement.
 */
package com.lorsara.avt.vo.preload.preloadDetail;

import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.preload.Preload;

import java.util.Date;

public class PreloadDetailBase {

	public static final String FIELD_id = "preloadDetail.id";
	
	public static final String FIELD_status = "preloadDetail.status";
	
	public static final String FIELD_lastUpdated = "preloadDetail.lastUpdated";
	
	public static final String FIELD_mediaId = "preloadDetail.mediaId";
	
	public static final String FIELD_preloadId = "preloadDetail.preloadId";
	
	/**
	 * Ends with a space after the table name, so appended text can begin directly with where or
	 * order by.
	 */
	public static final String SQL_BASE = "select "
	+ PreloadDetailBase.FIELD_id + " , "
	+ PreloadDetailBase.FIELD_status + " , "
	+ PreloadDetailBase.FIELD_lastUpdated + " , "
	+ PreloadDetailBase.FIELD_mediaId + " , "
	+ PreloadDetailBase.FIELD_preloadId + "  "
	+ "from preloadDetail ";

	/**
	 * The placeholder keeps the qualified name, which matches the map key that the service builds
	 * from FIELD_id.
	 */
	public static final String SQL_DELETE = "delete from preloadDetail where preloadDetail.id = :preloadDetail.id ";
	public static final String SQL_INSERT = "insert into preloadDetail ( id, status, lastUpdated, mediaId, preloadId) values\t(:id, :status, :lastUpdated, :mediaId, :preloadId)";
	public static final String SQL_SELECT = SQL_BASE + "where preloadDetail.id = :preloadDetail.id ";
	public static final String SQL_UPDATE = "update preloadDetail set id=:id, status=:status, lastUpdated=:lastUpdated, mediaId=:mediaId, preloadId=:preloadId where id = :id ";
	/**
	 * Same text as SQL_BASE, with no where clause, so any appended filter must supply its own
	 * where.
	 */
	public static final String SQL_WHERE = SQL_BASE;

	
	protected Long id;
	protected String status;
	protected Date lastUpdated;
	protected Long mediaId;
	protected Long preloadId;
	
	
	protected Media media;
	
	protected Preload preload;
	

	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public Date getLastUpdated() {
		return lastUpdated;
	}
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	
	public Long getMediaId() {
		return mediaId;
	}
	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}
	
	public Long getPreloadId() {
		return preloadId;
	}
	public void setPreloadId(Long preloadId) {
		this.preloadId = preloadId;
	}
	

	public Media getMedia() {
		return media;
	}
	public void setMedia(Media media) {
		this.media = media;
	}
	
	public Preload getPreload() {
		return preload;
	}
	public void setPreload(Preload preload) {
		this.preload = preload;
	}
	
}
