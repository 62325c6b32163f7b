/*
 * Reads and writes mediaGroup rows through Spring JDBC templates, using MediaGroup's SQL and field
 * constants and one VORowMapper for every result. add inserts a row and takes the generated id,
 * and get returns one row or null. The select methods append a clause to SQL_BASE, while update
 * and delete check the affected row count. Failures in update and delete, wrong counts included,
 * leave through rethrow as unchecked throws.
 */
package com.lorsara.avt.vo.media.mediaGroup;

import com.lorsara.avt.vo.media.media.MediaService;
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
import org.springframework.jdbc.support.KeyHolder;

public class MediaGroupService extends VOService {
	/**
	 * A logger taken for the MediaGroup class, and one call to
	 * log a miss.
	 */
	private static final Logger log = LoggerFactory.getLogger(MediaGroup.class);
	private VORowMapper rowMapper = new VORowMapper(MediaGroup.class);

	public MediaGroup add(MediaGroup mediaGroup) {
		// Clearing the id makes the insert bind null for :id, so the database supplies the key,
		// which is then read from the holder under column name id.
		mediaGroup.setId(null);
		KeyHolder keys = new GeneratedKeyHolder();
		SqlParameterSource source = new BeanPropertySqlParameterSource(mediaGroup);
		namedJdbcTemplate.update(MediaGroup.SQL_INSERT, source, keys, new String[] {"id"});
		mediaGroup.setId(keys.getKey().longValue());
		return mediaGroup;
	}

	public void delete(Long id)  {
		Map params = DaoUtil.createParam(MediaGroup.FIELD_id, id);
		int affected = 0;
		try {
			affected = namedJdbcTemplate.update(MediaGroup.SQL_DELETE, params);
			// Zero rows means no row had that id; the exception is caught below and rethrown
			// unchecked, as is any database error.
			if (affected == 0 ) {
				throw new Exception("Unable to delete, no record was deleted, affected records: "+ affected);
			}
		} catch (Throwable e) {
			// Written as a throw so the compiler sees this path end.
			throw rethrow(e);
		}
	}

	/**
	 * The id must be non-null, since intValue is called on it.
	 */
	public void delete(Integer id) {
		delete(Long.valueOf(id.intValue()));
	}

	public MediaGroup get(Long id) {
		Map params = DaoUtil.createParam(MediaGroup.FIELD_id, id);
		MediaGroup result = null;

		try {
			result = (MediaGroup)namedJdbcTemplate.queryForObject(MediaGroup.SQL_SELECT, params, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			// A missing row is only logged, and the caller gets null; more than one match is not
			// caught here.
			log.error("Unable to find record with: "+ id);
		}
		return result;
	}

	public MediaGroup get(Integer id) { return get(new Long(id.intValue())); }

	public List select(DaoSqlBuilder sqlBuilder) {
		// SQL_BASE contains no " where ", so hasWhere is false and getSql receives true.
		boolean hasWhere = StringUtils.containsIgnoreCase(MediaGroup.SQL_BASE, " where ");
		String where = MediaGroup.SQL_BASE + sqlBuilder.getSql(!hasWhere);
		return jdbcTemplate.query(where, rowMapper);
	}

	public List select(String where, Map params) {
		// The clause is appended verbatim, so it must start with where or order by, or be empty,
		// e.g. " where name = :name" with a map holding name.
		String baseWhere = MediaGroup.SQL_BASE + where;
		return namedJdbcTemplate.query(baseWhere, params, rowMapper);
	}

	public List getAll() {
		return select("",	new HashMap());
	}

	public MediaGroup update(MediaGroup mediaGroup) {
		try {
			SqlParameterSource params = new BeanPropertySqlParameterSource(mediaGroup);
			int affected = namedJdbcTemplate.update(MediaGroup.SQL_UPDATE, params);
			// Exactly one row must match the id; an affected count of 0 (unknown id) or 2 throws.
			if (affected != 1) {
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: "+ affected);
			}
			return mediaGroup;
		}	catch (Throwable e) {
			throw rethrow(e);
		}
	}


	protected MediaService mediaService;
	public void setMediaService(MediaService aMediaService) {
		mediaService = aMediaService;
	}

	// Rethrows any throwable unchecked, so checked exceptions pass without being declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
