/*
 * Holds a video row's own columns (id, resource type, link URI) on top of the inherited media
 * fields, plus the SQL texts that VideoService runs. The insert and update statements name bean
 * properties, so they bind straight from a Video's getters. Delete and select instead bind a
 * single parameter named video.id.
 */
package com.lorsara.avt.vo.media.media.video;

import com.lorsara.avt.vo.media.media.Media;

public class VideoBase extends Media {

    /**
     * The overridden accessors send every getId and setId call to this field, including calls made
     * through a Media reference.
     */
    protected Long id;
    @Override
    public Long getId() {
        return this.id;
    }
    @Override
    public void setId(final Long id) {
        this.id = id;
    }


    protected String resource_type;
    public String getResource_type() {
        return this.resource_type;
    }
    public void setResource_type(final String resource_type) {
        this.resource_type = resource_type;
    }


    protected String link_uri;
    public String getLink_uri() {
        return this.link_uri;
    }
    public void setLink_uri(final String link_uri) {
        this.link_uri = link_uri;
    }


    public static final String SQL_DELETE = "delete from video where " + "video.id = :video.id ";
    public static final String SQL_INSERT = "insert into video (" + " id, resource_type, link_uri" + ") values" + "\t(:id, :resource_type, :link_uri" + ")";
    public static final String SQL_UPDATE = "update video set " + "id=:id, " + "resource_type=:resource_type, " + "link_uri=:link_uri" + " "
            + "where id = :id ";
    /**
     * Lists the video columns and the shared media columns but carries no join condition itself;
     * SQL_SELECT and SQL_WHERE supply it.
     */
    public static final String SQL_BASE = "select " + "video.id , " + "video.resource_type , " + "video.link_uri , " + "media.media_type , " + "media.tn_path , "
            + "media.file_size , " + "media.status , " + "media.file_path , " + "media.width , " + "media.lastUpdated , " + "media.full_duration , "
            + "media.duration , " + "media.height , " + "media.description , " + "media.name , " + "media.uploaded_date , " + "media.mediaGroupId " + " "
            + "from video, media ";
    public static final String SQL_SELECT = SQL_BASE + "where video.id = :video.id " + " and video.id = media.id";
    /**
     * Ends right after the join condition, so any text the service appends has to start with a
     * connector such as and.
     */
    public static final String SQL_WHERE = SQL_BASE + "where  video.id = media.id  ";
    public static final String FIELD_id = "video.id";
    public static final String FIELD_resource_type = "video.resource_type";
    public static final String FIELD_link_uri = "video.link_uri";

}
