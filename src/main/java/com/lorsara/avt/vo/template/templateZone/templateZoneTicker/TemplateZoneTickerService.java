/*
 * Persists ticker zones as a pair of rows: the shared templateZone row, handled by the parent
 * TemplateZoneService, and the templateZoneTicker row, handled here with the SQL held on the value
 * object. setParent must be called before add, update or delete, since each of them calls the
 * parent. On add and update the parent row is written first; on delete the ticker row goes first.
 * Reads use one joined query mapped by a VORowMapper for TemplateZoneTicker, and failures in
 * delete and update leave through rethrow unwrapped, checked exceptions included.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneTicker;

import com.lorsara.avt.vo.template.templateZone.TemplateZoneService;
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
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;

public class TemplateZoneTickerService extends VOService {
	
	private static final Logger log = LoggerFactory.getLogger(TemplateZoneTicker.class);
	
	private VORowMapper rowMapper = new VORowMapper(TemplateZoneTicker.class);
	
	private TemplateZoneService parent = null;
		
	public void setParent(TemplateZoneService parent){
		this.parent = parent;
	}
	
	public TemplateZoneTicker add( TemplateZoneTicker vo ) {
		// The parent insert creates the zone row, and its id is copied over so the ticker row gets
		// the same key that the selects join on.
		vo.setId(parent.add( vo ).getId());
		GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(vo);
		namedJdbcTemplate.update( TemplateZoneTicker.SQL_INSERT, params, keyHolder, new String[] { "id" });
		return vo;
	}

	public void delete( Long id ) {
		try {
			// The key must match the :templateZoneTicker.id placeholder in SQL_DELETE.
			final Map params = DaoUtil.createParam( TemplateZoneTickerBase.FIELD_id, id );
			final int affectedRows = namedJdbcTemplate.update( TemplateZoneTicker.SQL_DELETE, params );
			// Zero rows means no ticker row exists for this id, and throwing here also skips the
			// parent delete.
			if ( affectedRows == 0 ) {
				throw new Exception( "Unable to delete, no record was deleted, affected records: " + affectedRows );
			}
			// The zone row is removed only after its ticker row is gone.
			parent.delete(id);
		} catch ( Throwable th ) {
			throw rethrow(th);
		}
	}

	public void delete( Integer id ) {
		// Unboxes and then widens, so a null id throws NullPointerException.
		delete((long) id);
	}

	/**
	 * Find single record by id
	 * @param id
	 * @return
	 */
	public TemplateZoneTicker get( Long id ) {
		TemplateZoneTicker out = null;
		final Map params = DaoUtil.createParam( TemplateZoneTicker.FIELD_id, id );
		
		try {
			// Only the no-row case is caught: a missing id logs an error and returns null, which
			// the caller must check for.
			out = (TemplateZoneTicker) namedJdbcTemplate.queryForObject( TemplateZoneTicker.SQL_SELECT, params, rowMapper );
		} catch ( EmptyResultDataAccessException e ) {
			String message = "Unable to find record with: " + id;
			log.error(message);
		}
		return out;
	}
	
	public TemplateZoneTicker get( Integer id ) {
		return get((long) id);
	}

	/**
	 * Find records by the where clause of a sql builder
	 * @param builder, supplies the where clause
	 * @return list
	 */
	public List select( DaoSqlBuilder builder ) {
		List out = null;
		// SQL_WHERE already contains where, so this is false and the builder's clause is appended
		// without one.
		boolean needsWhere = !StringUtils.containsIgnoreCase( TemplateZoneTicker.SQL_WHERE, " where " );
		String sql = TemplateZoneTicker.SQL_WHERE + builder.getSql( needsWhere );
		// Runs on the plain JdbcTemplate, so the builder's SQL must carry its values inline rather
		// than as named parameters.
		out = jdbcTemplate.query( sql, rowMapper );			
		return out;	
	}

	/**
	 * Find records by a clause appended to the base select
	 * @param where, example " and FIELDNAME = :value order by FIELDNAME asc "
	 * @param param, named parameters of the clause
	 * @return list
	 */
	public List select( String where, Map param ) {
		List out = null;
		StringBuilder builder = new StringBuilder();
		builder.append( TemplateZoneTicker.SQL_WHERE );
		// Appended verbatim after the join condition; an empty string returns every ticker zone,
		// as getAll does.
		builder.append( where );
		out = namedJdbcTemplate.query( builder.toString(), param, rowMapper );
		return out;
	}
	
	public List getAll(){
		return select( "", new HashMap() );
	}

	public TemplateZoneTicker update( TemplateZoneTicker vo ) {
		try {
			parent.update(vo);
			SqlParameterSource params = new BeanPropertySqlParameterSource( vo );
			int affectedRows = namedJdbcTemplate.update( TemplateZoneTicker.SQL_UPDATE, params );
			// When this throws, the parent row has already been updated.
			if ( affectedRows != 1 ) {
				throw new Exception( "This should not have happened but sql update detected either 0 or many records updated: " + affectedRows );
			}
		} catch ( Throwable th ) {
			throw rethrow( th );
		}
		return vo;
	}
	
	public List getByTemplateId(Long id) {
		// templateId is a column on the templateZone side of the join.
		String sql = " and templateId = :templateId order by id asc ";
		Map param = DaoUtil.createParam("templateId", id);
		return select(sql, param);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		// Generic type erasure makes this cast a no-op, so the original throwable propagates
		// unchanged; the RuntimeException return type only lets callers write throw rethrow(th).
		throw (T) thrown;
	}
}
