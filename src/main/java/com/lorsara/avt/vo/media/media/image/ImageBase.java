/*
 * Holds the SQL text and id for an image row that extends a media row with the same id. SQL_BASE
 * selects image.id and the media columns from both tables. SQL_SELECT and SQL_WHERE add the
 * image.id = media.id join. The insert, update and delete statements touch only the image table.
 */
package com.lorsara.avt.vo.media.media.image;

import com.lorsara.avt.vo.media.media.Media;

public class ImageBase extends Media {
    /**
     * Same text as the named parameter that SQL_SELECT and SQL_DELETE bind.
     */
    public static final String FIELD_id = "image.id";
    
    public static final String SQL_BASE = "select " +
            "image.id " +
            ", media.media_type " +
            ", media.tn_path " +
            ", media.file_size " +
            ", media.status " +
            ", media.file_path " +
            ", media.width " +
            ", media.lastUpdated " +
            ", media.full_duration " +
            ", media.duration " +
            ", media.height " +
            ", media.description " +
            ", media.name " +
            ", media.uploaded_date " +
            ", media.mediaGroupId " +
            " from image, media ";
            
    public static final String SQL_SELECT = SQL_BASE +
            "where image.id = :image.id " +
            " and image.id = media.id";
            
    public static final String SQL_INSERT = "insert into image "+
 "( id) values"+
 "\t(:id)";

    public static final String SQL_UPDATE = "update image set "+

 "id=:id "+
 "where id = :id ";

    /**
     * Binds :image.id, while insert and update bind the unqualified :id.
     */
    public static final String SQL_DELETE = "delete from image where image.id = :image.id ";

    /**
     * Ends after the join with a trailing space, so further conditions can be appended after it.
     */
    public static final String SQL_WHERE = SQL_BASE +
            "where " +
            " image.id = media.id " +
            " ";

    protected Long id;

    // *****************************************************
    // GETTER/SETTER
    // *****************************************************
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
