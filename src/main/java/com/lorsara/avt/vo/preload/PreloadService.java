package com.lorsara.avt.vo.preload;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.player.PlayerService;
import com.lorsara.avt.vo.preload.preloadDetail.PreloadDetailService;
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
 * Database access for Preload rows. Every method that takes an Integer id unboxes it before
 * widening, so a null Integer throws NullPointerException.
 */
public class PreloadService extends VOService 
{

    private static final Logger log = LoggerFactory.getLogger(Preload.class);

    // Create this here because we use this a lot
    private VORowMapper rowMapper = new VORowMapper(Preload.class);
    
    // ----- Service Setters
    protected PreloadDetailService preloadDetailService;    
    public void setPreloadDetailService( PreloadDetailService preloadDetailService ){
        this.preloadDetailService = preloadDetailService;
    }    
    protected PlayerService playerService;    
    public void setPlayerService( PlayerService playerService ){
        this.playerService = playerService;
    }    

    // ----- Model Methods
    public Preload add( Preload preload ){

        // Make sure ID is null for DB to generate
        preload.setId( null );

        // Because we need to get generated key
        KeyHolder keyHolder = new GeneratedKeyHolder();
        
        // the bean param has the values in the record and matches based on parameter name and bean property name
        BeanPropertySqlParameterSource sqlParam = new BeanPropertySqlParameterSource( preload );

        // Use NAMED template so we can pass in bean param
        // Added 3rd param to capture generated primary key
        namedJdbcTemplate.update( Preload.SQL_INSERT, sqlParam, keyHolder, new String[] { "id" } );

        // Set the ID on the vo using newly generated ID
        preload.setId( keyHolder.getKey().longValue() );

        // Returns the same instance that was passed in, with any caller-set id replaced by the
        // generated key.
        return preload;
    }

    /**
     * If no row matches, a checked Exception is rethrown undeclared. Deleting a missing id is
     * therefore an error, not a no-op.
     */
    public void delete( Long id ){
        try {

            Map sqlParameters = DaoUtil.createParam( Preload.FIELD_id, id);

            int rowsAffected = namedJdbcTemplate.update(Preload.SQL_DELETE, sqlParameters );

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
     * Returns null when no row matches. Only the empty result is caught, so other failures
     * propagate.
     */
    public Preload get( Long id ){
        
        Map sqlParameters = DaoUtil.createParam( Preload.FIELD_id, id);
   
        Preload preload = null;
        try{
            preload = (Preload) namedJdbcTemplate.queryForObject( Preload.SQL_SELECT, sqlParameters, rowMapper );
            
        }catch( EmptyResultDataAccessException e ){
            String message = "Unable to find record with: " + id;
            log.error( message, e );
            preload = null;
        }
        return preload;
    }
    public Preload get( Integer id ){
        return get( (long) id );
    }

    public List select( DaoSqlBuilder sqlBuilder ){
        
        // The builder only adds " where " when the base query has none
        boolean addWhere = !StringUtils.containsIgnoreCase( Preload.SQL_WHERE, " where " );
        
        // SQL_WHERE holds no " where ", so addWhere is true. The plain template binds no named
        // parameters.
        String sql = Preload.SQL_WHERE + sqlBuilder.getSql( addWhere );
        List pojoList = jdbcTemplate.query( sql, rowMapper );

        return pojoList;
    }

    // Preferred method no matter what kind of queries you call but it keeps varbind/query in different object
    public List select(String whereClause, Map sqlParameters ){
        // whereClause is appended verbatim and must bring its own where. For example,
        // getByPlayerId produces "...from preload  where playerId = :playerId order by id asc ".
        List pojoList = namedJdbcTemplate.query( Preload.SQL_WHERE + whereClause, sqlParameters, rowMapper );
        return pojoList;
    }

    public List getAll(){
        // An empty clause selects every row, in no guaranteed order.
        return select( "", new HashMap() );
    }
    
    /**
     * Needs a non-null id that matches exactly one row. Any other count raises an Exception that
     * is rethrown undeclared.
     */
    public Preload update( Preload preload ){

        try {

            BeanPropertySqlParameterSource sqlParam = new BeanPropertySqlParameterSource( preload );

            int rowsAffected = namedJdbcTemplate.update( Preload.SQL_UPDATE, sqlParam );

            if ( rowsAffected != 1 ){
                String message = "This should not have happened but sql update detected either 0 or many records updated: " + rowsAffected;
                throw new Exception( message );
            }

            return preload;

        }catch( Throwable t ){
            throw rethrow( t );            
        }
    }

    //
    //
    // Below are convenience methods that utilize services
    //
    //

    // --- One to Many
    public List getPreloadDetails( Long id ){
        // Queries on each call and does not fill this preload's preloadDetails list.
        return preloadDetailService.getByPreloadId( id );
    }    
    public List getPreloadDetails( Integer id ){
        return getPreloadDetails( (long) id );
    }    
    
    // --- One to One
    public Player getPlayer( Long id ){
        return playerService.get( id );
    }
    public Player getPlayer( Integer id ){
        return getPlayer( (long) id );
    }
    public List getByPlayerId( Long playerId ){
        // Ordered by id ascending. Returns an empty list when nothing matches.
        return select( " where playerId = :playerId order by id asc ", DaoUtil.createParam( "playerId", playerId ) );
    }
    public List getByPlayerId( Integer playerId ){
        return getByPlayerId( (long) playerId );
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // T is inferred as RuntimeException, so checked exceptions escape undeclared. The method
        // never returns; the return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

}
