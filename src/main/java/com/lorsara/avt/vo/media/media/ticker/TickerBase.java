/*
 * Holds the SQL text and fields for a ticker row, which adds an RSS URL, RSS text and ticker type
 * to a media row with the same id. SQL_BASE selects the three ticker columns first, then the media
 * columns, from both tables. SQL_SELECT and SQL_WHERE add the ticker.id = media.id join. Insert,
 * update and delete address only the ticker table.
 */
package com.lorsara.avt.vo.media.media.ticker;

import com.lorsara.avt.vo.media.media.Media;

public class TickerBase extends Media {
    /**
     * Table-qualified ticker column names, in the same form SQL_SELECT and SQL_DELETE use for
     * :ticker.id.
     */
    public static final String FIELD_id = "ticker.id";
    public static final String FIELD_rss_url = "ticker.rss_url";
    public static final String FIELD_rss_text = "ticker.rss_text";
    public static final String FIELD_ticker_type = "ticker.ticker_type";
    
    public static final String SQL_BASE = "select " +
            "ticker.id " +
            ", ticker.rss_url " +
            ", ticker.rss_text " +
            ", ticker.ticker_type " +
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
            " from ticker, media ";
            
    public static final String SQL_SELECT = SQL_BASE +
            "where ticker.id = :ticker.id " +
            " and ticker.id = media.id";
            
    /**
     * Binds unqualified names such as :rss_url, unlike the ticker.-prefixed parameter in
     * SQL_SELECT and SQL_DELETE.
     */
    public static final String SQL_INSERT = "insert into ticker "+
 "( id, rss_url, rss_text, ticker_type) values"+
 "\t(:id, :rss_url, :rss_text, :ticker_type)";

    /**
     * Rewrites all four ticker columns of the row whose id matches; no media column is set here.
     */
    public static final String SQL_UPDATE = "update ticker set "+

 "id=:id, "+

 "rss_url=:rss_url, "+

 "rss_text=:rss_text, "+

 "ticker_type=:ticker_type "+
 "where id = :id ";

    /**
     * Binds :ticker.id, while insert and update bind the unqualified :id.
     */
    public static final String SQL_DELETE = "delete from ticker where ticker.id = :ticker.id ";

    /**
     * Ends after the join with a trailing space, so further conditions can be appended after it.
     */
    public static final String SQL_WHERE = SQL_BASE +
            "where " +
            " ticker.id = media.id " +
            " ";

    /**
     * Field names match the parameter names that SQL_INSERT and SQL_UPDATE bind.
     */
    protected Long id;
    protected java.lang.String rss_url;
    protected java.lang.String rss_text;
    protected java.lang.String ticker_type;

    // *****************************************************
    // GETTER/SETTER
    // *****************************************************
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    
    public java.lang.String getRss_url() {
        return rss_url;
    }
    public void setRss_url(java.lang.String rss_url) {
        this.rss_url = rss_url;
    }
    

    
    public java.lang.String getRss_text() {
        return rss_text;
    }
    public void setRss_text(java.lang.String rss_text) {
        this.rss_text = rss_text;
    }
    

    
    public java.lang.String getTicker_type() {
        return ticker_type;
    }
    public void setTicker_type(java.lang.String ticker_type) {
        this.ticker_type = ticker_type;
    }
    
}
