/*
 * Holds one mediaGroup row as a bean, with an attached medias list, plus the SQL text and
 * qualified field names used to read and write that row. The placeholders in SQL_INSERT and
 * SQL_UPDATE match the bean property names, so a BeanPropertySqlParameterSource over an instance
 * fills them. SQL_SELECT and SQL_DELETE use a placeholder spelled like FIELD_id instead, so
 * callers bind a map keyed by that constant.
 */
package com.lorsara.avt.vo.media.mediaGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MediaGroupBase {
	/**
	 * Each value is the table-qualified column name, and FIELD_id is also the parameter key for
	 * the :mediaGroup.id placeholder.
	 */
	public static final String FIELD_id                = "mediaGroup.id";
	public static final String FIELD_media_type        = "mediaGroup.media_type";
	public static final String FIELD_status            = "mediaGroup.status";
	public static final String FIELD_name              = "mediaGroup.name";
	public static final String FIELD_lastUpdated       = "mediaGroup.lastUpdated";

	protected Long id;
	public Long getId() { return id; }
	public void setId(Long anId) { id = anId; }

	protected String media_type;
	public String getMedia_type() { return media_type; }
	public void setMedia_type(String aMedia_type) { media_type = aMedia_type; }

	protected String status;
	public String getStatus() { return status; }
	public void setStatus(String aStatus) { status = aStatus; }

	protected String name;
	public String getName() { return name; }
	public void setName(String aName) { name = aName; }

	protected Date lastUpdated;
	public Date getLastUpdated() { return lastUpdated; }
	public void setLastUpdated(Date aLastUpdated) { lastUpdated = aLastUpdated; }

	/**
	 * Starts as an empty list; no column in the SQL strings below carries it.
	 */
	protected List medias = new ArrayList();
	public List getMedias() {
		return medias;
	}

	public void setMedias(List aMedias) {
		medias = aMedias;
	}

	/**
	 * Ends with a space and has no where clause, so callers may append a where clause, an order
	 * by, or nothing; SQL_WHERE holds the same text.
	 */
	public static final String SQL_BASE =         "select mediaGroup.id , mediaGroup.media_type , mediaGroup.status , mediaGroup.name , mediaGroup.lastUpdated  from mediaGroup ";
	public static final String SQL_INSERT =       "insert into mediaGroup ( id, media_type, status, name, lastUpdated) values\t(:id, :media_type, :status, :name, :lastUpdated)";
	public static final String SQL_SELECT =       "select mediaGroup.id , mediaGroup.media_type , mediaGroup.status , mediaGroup.name , mediaGroup.lastUpdated  from mediaGroup where mediaGroup.id = :mediaGroup.id ";
	public static final String SQL_UPDATE =       "update mediaGroup set id=:id, media_type=:media_type, status=:status, name=:name, lastUpdated=:lastUpdated where id = :id ";
	public static final String SQL_DELETE =       "delete from mediaGroup where mediaGroup.id = :mediaGroup.id ";
	public static final String SQL_WHERE  =       "select mediaGroup.id , mediaGroup.media_type , mediaGroup.status , mediaGroup.name , mediaGroup.lastUpdated  from mediaGroup ";
}
