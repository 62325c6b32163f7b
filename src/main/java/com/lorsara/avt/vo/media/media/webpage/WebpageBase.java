/*
 * Holds a webpage row's own columns (id and URL) on top of the inherited media fields, along with
 * the SQL that WebpageService runs. Insert and update bind from bean properties, while delete and
 * select bind one parameter named webpage.id.
 */
package com.lorsara.avt.vo.media.media.webpage;

import com.lorsara.avt.vo.media.media.Media;

public class WebpageBase extends Media {

    /**
     * The overridden accessors send every getId and setId call to this field, even through a Media
     * reference.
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


    protected String url;
    public String getUrl() {
        return this.url;
    }
    public void setUrl(final String url) {
        this.url = url;
    }


    public static final String SQL_DELETE = "delete from webpage where " + "webpage.id = :webpage.id ";
    public static final String SQL_INSERT = "insert into webpage (" + " id, url" + ") values" + "\t(:id, :url" + ")";
    public static final String SQL_UPDATE = "update webpage set " + "id=:id, " + "url=:url" + " " + "where id = :id ";
    /**
     * Selects the webpage and media columns without joining them; the join condition comes from
     * SQL_SELECT or SQL_WHERE.
     */
    public static final String SQL_BASE = "select " + "webpage.id , " + "webpage.url , " + "media.media_type , " + "media.tn_path , " + "media.file_size , "
            + "media.status , " + "media.file_path , " + "media.width , " + "media.lastUpdated , " + "media.full_duration , " + "media.duration , "
            + "media.height , " + "media.description , " + "media.name , " + "media.uploaded_date , " + "media.mediaGroupId " + " "
            + "from webpage, media ";
    public static final String SQL_SELECT = SQL_BASE + "where webpage.id = :webpage.id " + " and webpage.id = media.id";
    /**
     * Ends after the join condition, so appended filters must open with a connector such as and.
     */
    public static final String SQL_WHERE = SQL_BASE + "where  webpage.id = media.id  ";
    public static final String FIELD_id = "webpage.id";
    public static final String FIELD_url = "webpage.url";

}
