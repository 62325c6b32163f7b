package com.lorsara.avt.vo.playlistZone.playlistZoneDetail;

import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
import com.lorsara.avt.vo.playlistZone.PlaylistZone;
import com.lorsara.avt.vo.playlistZone.PlaylistZoneService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Database access for PlaylistZoneDetail rows. Every method that takes an Integer id unboxes it
 * before widening, so a null Integer throws NullPointerException.
 */
public class PlaylistZoneDetailService extends VOService 
{

    private static final Logger log = LoggerFactory.getLogger(PlaylistZoneDetail.class);

    // Create this here because we use this a lot
    private VORowMapper rowMapper = new VORowMapper(PlaylistZoneDetail.class);
    
    // ----- Service Setters
    protected MediaService mediaService;    
    public void setMediaService( MediaService mediaService ){
        this.mediaService = mediaService;
    }    
    protected PlaylistZoneService playlistZoneService;    
    public void setPlaylistZoneService( PlaylistZoneService playlistZoneService ){
        this.playlistZoneService = playlistZoneService;
    }    

    // ----- Model Methods
    public PlaylistZoneDetail add( PlaylistZoneDetail playlistZoneDetail ){

        // Make sure ID is null for DB to generate
        playlistZoneDetail.setId( null );

        // Because we need to get generated key
        KeyHolder keyHolder = new GeneratedKeyHolder();
        
        // the bean param has the values in the record and matches based on parameter name and bean property name
        BeanPropertySqlParameterSource sqlParam = new BeanPropertySqlParameterSource( playlistZoneDetail );

        // Use NAMED template so we can pass in bean param
        // Added 3rd param to capture generated primary key
        namedJdbcTemplate.update( PlaylistZoneDetail.SQL_INSERT, sqlParam, keyHolder, new String[] { "id" } );

        // Set the ID on the vo using newly generated ID
        playlistZoneDetail.setId( keyHolder.getKey().longValue() );

        // Returns the same instance that was passed in. Any id the caller had set is discarded and
        // replaced by the generated key.
        return playlistZoneDetail;
    }

    /**
     * If no row matches, a checked Exception is rethrown undeclared, so deleting a missing or
     * already deleted id is an error, not a no-op.
     */
    public void delete( Long id ){
        try {

            Map sqlParameters = DaoUtil.createParam( PlaylistZoneDetail.FIELD_id, id);

            int rowsAffected = namedJdbcTemplate.update(PlaylistZoneDetail.SQL_DELETE, sqlParameters );

            if ( rowsAffected == 0 ){
                String message = "Unable to delete, no record was deleted, affected records: " + rowsAffected;
                throw new Exception( message );
            }

        }catch( Throwable t ){
            throw rethrow( t );            
        }
    }
    public void delete( Integer id ){
        delete( (long) id );
    }
    /**
     * Returns null when no row matches. Only the empty result is caught, so any other query
     * failure reaches the caller.
     */
    public PlaylistZoneDetail get( Long id ){
        
        Map sqlParameters = DaoUtil.createParam( PlaylistZoneDetail.FIELD_id, id);
   
        PlaylistZoneDetail playlistZoneDetail = null;
        try{
            playlistZoneDetail = (PlaylistZoneDetail) namedJdbcTemplate.queryForObject( PlaylistZoneDetail.SQL_SELECT, sqlParameters, rowMapper );
            
        }catch( EmptyResultDataAccessException e ){
            String message = "Unable to find record with: " + id;
            log.error( message, e );
            playlistZoneDetail = null;
        }
        return playlistZoneDetail;
    }
    public PlaylistZoneDetail get( Integer id ){
        return get( (long) id );
    }

    /**
     * Runs on the plain template, so the builder's SQL executes as written and no named parameters
     * are bound.
     */
    public List select( DaoSqlBuilder sqlBuilder ){
        
        // The builder only adds " where " when the base query has none
        boolean addWhere = !StringUtils.containsIgnoreCase( PlaylistZoneDetail.SQL_WHERE, " where " );
        
        // SQL_WHERE holds no " where ", so addWhere is true and the builder must emit the keyword
        // itself.
        String sql = PlaylistZoneDetail.SQL_WHERE + sqlBuilder.getSql( addWhere );
        List pojoList = jdbcTemplate.query( sql, rowMapper );

        return pojoList;
    }

    // Preferred method no matter what kind of queries you call but it keeps varbind/query in different object
    public List select(String whereClause, Map sqlParameters ){
        // whereClause is appended verbatim and must bring its own where. For example, getByMediaId
        // produces "...from playlistZoneDetail  where mediaId = :mediaId order by id asc ".
        List pojoList = namedJdbcTemplate.query( PlaylistZoneDetail.SQL_WHERE + whereClause, sqlParameters, rowMapper );
        return pojoList;
    }

    public List getAll(){
        // An empty clause selects every row, in no guaranteed order.
        return select( "", new HashMap() );
    }
    
    /**
     * Needs a non-null id that matches exactly one row. Zero or several updated rows raise an
     * Exception that is rethrown undeclared. On success the argument is returned unchanged.
     */
    public PlaylistZoneDetail update( PlaylistZoneDetail playlistZoneDetail ){

        try {

            BeanPropertySqlParameterSource sqlParam = new BeanPropertySqlParameterSource( playlistZoneDetail );

            int rowsAffected = namedJdbcTemplate.update( PlaylistZoneDetail.SQL_UPDATE, sqlParam );

            if ( rowsAffected != 1 ){
                String message = "This should not have happened but sql update detected either 0 or many records updated: " + rowsAffected;
                throw new Exception( message );
            }

            return playlistZoneDetail;

        }catch( Throwable t ){
            throw rethrow( t );            
        }
    }

    //
    //
    // Below are convenience methods that utilize services
    //
    //
    
    // --- One to One
    public Media getMedia( Long id ){
        // Looks the Media up on each call and does not fill the media field of any detail.
        return mediaService.get( id );
    }
    public Media getMedia( Integer id ){
        return getMedia( (long) id );
    }
    public List getByMediaId( Long mediaId ){
        // Ordered by id ascending. Returns an empty list when nothing matches.
        return select( " where mediaId = :mediaId order by id asc ", DaoUtil.createParam( "mediaId", mediaId ) );
    }
    public List getByMediaId( Integer mediaId ){
        return getByMediaId( (long) mediaId );
    }
    
    // --- One to One
    public PlaylistZone getPlaylistZone( Long id ){
        return playlistZoneService.get( id );
    }
    public PlaylistZone getPlaylistZone( Integer id ){
        return getPlaylistZone( (long) id );
    }
    public List getByPlaylistZoneId( Long playlistZoneId ){
        return select( " where playlistZoneId = :playlistZoneId order by id asc ", DaoUtil.createParam( "playlistZoneId", playlistZoneId ) );
    }
    public List getByPlaylistZoneId( Integer playlistZoneId ){
        return getByPlaylistZoneId( (long) playlistZoneId );
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions escape
        // without a throws clause. The method never returns; the return type only lets callers
        // write "throw rethrow(t)" so the compiler treats that branch as ended.
        throw (T) thrown;
    }

}
