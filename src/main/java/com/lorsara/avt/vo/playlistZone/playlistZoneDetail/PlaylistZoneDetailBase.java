/*
 * Holds one playlistZoneDetail row and the SQL text the matching service runs against it. The
 * insert and update strings bind their named parameters from this bean's getters, so each :name
 * must match a property name here. Delete and select bind a single key taken from FIELD_id. Rows
 * are read with SQL_SELECT or SQL_WHERE plus a caller's clause.
 */
package com.lorsara.avt.vo.playlistZone.playlistZoneDetail;

import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.playlistZone.PlaylistZone;

public class PlaylistZoneDetailBase 
{

    /**
     * The service nulls id before running this and then reads the generated key back, so the id
     * column receives null here.
     */
    public static final String SQL_INSERT = "insert into playlistZoneDetail ( id, duration, detail_sequence, mediaId, playlistZoneId) values\t(:id, :duration, :detail_sequence, :mediaId, :playlistZoneId)";
    /**
     * Writes every column, so any property left null is stored as null; the service treats
     * anything but exactly one affected row as an error.
     */
    public static final String SQL_UPDATE = "update playlistZoneDetail set id=:id, duration=:duration, detail_sequence=:detail_sequence, mediaId=:mediaId, playlistZoneId=:playlistZoneId where id = :id ";
    /**
     * The parameter name equals FIELD_id, which the service uses as the map key when it binds the
     * id.
     */
    public static final String SQL_DELETE = "delete from playlistZoneDetail where playlistZoneDetail.id = :playlistZoneDetail.id ";
    public static final String SQL_BASE = "select playlistZoneDetail.id , playlistZoneDetail.duration , playlistZoneDetail.detail_sequence , playlistZoneDetail.mediaId , playlistZoneDetail.playlistZoneId  from playlistZoneDetail ";
    public static final String SQL_SELECT = SQL_BASE +"where playlistZoneDetail.id = :playlistZoneDetail.id ";
    /**
     * Has no where clause, so the service's select appends the caller's clause directly and tells
     * the builder to add its own where.
     */
    public static final String SQL_WHERE = SQL_BASE;
    
  //
  //
  // Below are for fields
  //
  //

    public static final String FIELD_id = "playlistZoneDetail.id";
    public static final String FIELD_duration = "playlistZoneDetail.duration";
    public static final String FIELD_detail_sequence = "playlistZoneDetail.detail_sequence";
    public static final String FIELD_mediaId = "playlistZoneDetail.mediaId";
    public static final String FIELD_playlistZoneId = "playlistZoneDetail.playlistZoneId";

    protected Long id;
    protected Long duration;
    protected Long detail_sequence;
    protected Long mediaId;
    protected Long playlistZoneId;
    /**
     * None of the SQL strings names this or playlistZone; they exist only on the object.
     */
    protected Media media;
    protected PlaylistZone playlistZone;

    public Long getId() {
        return id;
    }
    public void setId( Long id ) {
        this.id = id;
    }
    
    // ----- Getters and Setters
    public Long getDuration(){
        return duration;
    }
        
    public void setDuration( Long duration ){
        this.duration = duration;
    }

    // ----- Getters and Setters
    public Long getDetail_sequence(){
        return detail_sequence;
    }
        
    public void setDetail_sequence( Long detail_sequence ){
        this.detail_sequence = detail_sequence;
    }

    // ----- Getters and Setters
    public Long getMediaId(){
        return mediaId;
    }
        
    public void setMediaId( Long mediaId ){
        this.mediaId = mediaId;
    }

    // ----- Getters and Setters
    public Long getPlaylistZoneId(){
        return playlistZoneId;
    }
        
    public void setPlaylistZoneId( Long playlistZoneId ){
        this.playlistZoneId = playlistZoneId;
    }

    // ----- Getters and Setters
    public Media getMedia(){
        return media;
    }
        
    public void setMedia( Media media ){
        this.media = media;
    }

    // ----- Getters and Setters
    public PlaylistZone getPlaylistZone(){
        return playlistZone;
    }
        
    public void setPlaylistZone( PlaylistZone playlistZone ){
        this.playlistZone = playlistZone;
    }

}
