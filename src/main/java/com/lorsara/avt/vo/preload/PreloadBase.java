/*
 * Holds one preload row, links to its player and detail rows, and the SQL text PreloadService runs
 * against the preload table. Insert and update bind named parameters from this bean's getters,
 * while delete and select bind one key named by FIELD_id. The preloadDetails list and player
 * appear in no SQL string here; PreloadService offers separate lookups for them.
 */
package com.lorsara.avt.vo.preload;

import com.lorsara.avt.vo.player.player.Player;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreloadBase 
{

    /**
     * id is bound as null because the service clears it first and reads back the generated key.
     */
    public static final String SQL_INSERT = "insert into preload ( id, status, group_id, lastUpdated, playerId) values\t(:id, :status, :group_id, :lastUpdated, :playerId)";
    public static final String SQL_UPDATE = "update preload set id=:id, status=:status, group_id=:group_id, lastUpdated=:lastUpdated, playerId=:playerId where id = :id ";
    /**
     * Parameter name matches FIELD_id, the map key the service builds for delete and get.
     */
    public static final String SQL_DELETE = "delete from preload where preload.id = :preload.id ";
    public static final String SQL_BASE = "select preload.id , preload.status , preload.group_id , preload.lastUpdated , preload.playerId  from preload ";
    public static final String SQL_SELECT = SQL_BASE +"where preload.id = :preload.id ";
    /**
     * Lacks a where clause, so callers' clauses are appended as-is and the builder adds its own
     * where.
     */
    public static final String SQL_WHERE = SQL_BASE;
    
  //
  //
  // Below are for fields
  //
  //

    public static final String FIELD_id = "preload.id";
    public static final String FIELD_status = "preload.status";
    public static final String FIELD_group_id = "preload.group_id";
    public static final String FIELD_lastUpdated = "preload.lastUpdated";
    public static final String FIELD_playerId = "preload.playerId";

    protected Long id;
    protected String status;
    protected Long group_id;
    /**
     * Bound as given by insert and update; neither string fills it with the current time.
     */
    protected Date lastUpdated;
    protected Long playerId;

    
    //---------- One to Many
    protected List preloadDetails = new ArrayList();
  
    //---------- One to One
    protected Player player;

    public Long getId() {
        return id;
    }
    public void setId( Long id ) {
        this.id = id;
    }
    
    // ----- Getters and Setters
    public String getStatus(){
        return status;
    }
        
    public void setStatus( String status ){
        this.status = status;
    }

    // ----- Getters and Setters
    public Long getGroup_id(){
        return group_id;
    }
        
    public void setGroup_id( Long group_id ){
        this.group_id = group_id;
    }

    // ----- Getters and Setters
    public Date getLastUpdated(){
        return lastUpdated;
    }
        
    public void setLastUpdated( Date lastUpdated ){
        this.lastUpdated = lastUpdated;
    }

    // ----- Getters and Setters
    public Long getPlayerId(){
        return playerId;
    }
        
    public void setPlayerId( Long playerId ){
        this.playerId = playerId;
    }

    /**
     * Returns the list as held, an empty ArrayList unless replaced;
     * PreloadService.getPreloadDetails queries the rows but does not store them here.
     */
    public List getPreloadDetails(){
        return preloadDetails;
    }
    public void setPreloadDetails( List preloadDetails ){
        this.preloadDetails = preloadDetails;
    }    

    public Player getPlayer(){
        return player;
    }
    public void setPlayer( Player player ){
        this.player = player;
    }    

}
