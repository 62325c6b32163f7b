/*
 * Reads and writes preloadDetail rows through the inherited Spring JDBC templates. It uses the SQL
 * in PreloadDetailBase and a row mapper built once for PreloadDetail. Inserts and updates bind
 * bean properties by placeholder name, while lookups and deletes bind a one-entry map keyed by the
 * qualified id field. Filtered lists append a where fragment to the base select. Media and Preload
 * lookups go through services injected by setter, which must be set before those methods are
 * called.
 */
package com.lorsara.avt.vo.preload.preloadDetail;

import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
import com.lorsara.avt.vo.preload.Preload;
import com.lorsara.avt.vo.preload.PreloadService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class PreloadDetailService extends VOService {

	private static final Logger log = LoggerFactory.getLogger(PreloadDetail.class);
	
	protected MediaService mediaService;
	
	protected PreloadService preloadService;

	

	private VORowMapper rowMapper;
	
	
	
	public PreloadDetailService() {
		rowMapper = new VORowMapper (PreloadDetail.class);
	}

	public PreloadDetail add(PreloadDetail preloadDetail) {
		// Clearing the id binds null for :id and leaves the key to the database. The key is read
		// back from the id column and stored on the same object. If no key comes back, getKey is
		// null and longValue throws.
		preloadDetail.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();	    
	    SqlParameterSource parameters = new BeanPropertySqlParameterSource(preloadDetail);
	    this.namedJdbcTemplate.update(PreloadDetailBase.SQL_INSERT , parameters, keyHolder , new String[] {"id"});
	    preloadDetail.setId(keyHolder.getKey().longValue());
	    return preloadDetail;
	}

	/**
	 * Lombok lets the checked Exception escape undeclared, so a delete that matches no row fails
	 * instead of passing silently.
	 */
	@SneakyThrows
	public void delete(Long id) {
		Map<String, Object> namedParameters = DaoUtil.createParam(PreloadDetailBase.FIELD_id, id);
		int count = this.namedJdbcTemplate.update(PreloadDetailBase.SQL_DELETE, namedParameters);
		if (count == 0) {
			throw new Exception ("Unable to delete, no record was deleted, affected records: " + count);
		}
	}

	public void delete(Integer id) {
		// A null Integer throws NullPointerException on unboxing, and the same holds for every
		// Integer overload in this class.
		this.delete(id.longValue());
	}

	public PreloadDetail get(Long id) {
		PreloadDetail preloadDetail = null;
		Map<String, Object> namedParameters = DaoUtil.createParam(PreloadDetailBase.FIELD_id, id);
		try {
			// No matching row raises EmptyResultDataAccessException, which is caught below and
			// logged at debug, so callers get null.
			preloadDetail = (PreloadDetail) this.namedJdbcTemplate.queryForObject(PreloadDetailBase.SQL_SELECT, namedParameters, this.rowMapper);
		} catch (EmptyResultDataAccessException e) {
			log.debug ("Unable to find record with: " + id);
		}
		return preloadDetail;
	}

	public PreloadDetail get(Integer id) {
		return this.get(id.longValue());
	}
	
	
	public List select (DaoSqlBuilder builder) {
		String where = PreloadDetailBase.SQL_WHERE;
		// SQL_WHERE contains no where, so this is false and getSql receives true; the plain
		// template runs with no parameters bound.
		boolean hasWhere = StringUtils.containsIgnoreCase(PreloadDetailBase.SQL_WHERE, " where ");
		where += builder.getSql (!hasWhere);
		List list = this.jdbcTemplate.query(where, this.rowMapper);

		return list;
	}
	
	/**
	 * The fragment is concatenated as is, so it must carry its own where keyword; getAll passes an
	 * empty one and gets every row, unordered.
	 */
	public List select (String where, Map<String, Object>namedParameters) {
		where = PreloadDetailBase.SQL_WHERE + where;
		List list = this.namedJdbcTemplate.query(where, namedParameters, this.rowMapper);
		return list;
	}
	
	public List getAll() {
		return this.select ("", new HashMap<String, Object>());
	}

	@SneakyThrows
	public PreloadDetail update(PreloadDetail preloadDetail) {
		SqlParameterSource parameters = new BeanPropertySqlParameterSource(preloadDetail);
		int count = this.namedJdbcTemplate.update(PreloadDetailBase.SQL_UPDATE, parameters);
		if (count == 1) {
			return preloadDetail;
		} else {
			throw new Exception ("This should not have happened but sql update detected either 0 or many records updated: " + count);
		}
	}

	
	
	public Media getMedia (Integer id){
		return this.getMedia(id.longValue());
	}	
	
	public Media getMedia (Long id){
		return this.mediaService.get(id);
	}	
	
	public List getByMediaId (Integer id){
		return this.getByMediaId(id.longValue());
	}	
	
	public List getByMediaId (Long id){
		StringBuilder builder = new StringBuilder();
		// The column is unqualified, unlike the select list; the map key mediaId matches the
		// placeholder, and rows come back in ascending id order.
		builder.append(" where mediaId = :mediaId");
		builder.append(" order by id asc ");
		Map<String, Object>params = DaoUtil.createParam("mediaId", id);
		return this.select (builder.toString(), params);  
	}	
	
	public Preload getPreload (Integer id){
		return this.getPreload(id.longValue());
	}	
	
	public Preload getPreload (Long id){
		// Delegates to the injected PreloadService; if setPreloadService was never called, this
		// throws NullPointerException.
		return this.preloadService.get(id);
	}	
	
	public List getByPreloadId (Integer id){
		return this.getByPreloadId(id.longValue());
	}	
	
	public List getByPreloadId (Long id){
		StringBuilder builder = new StringBuilder();
		builder.append(" where preloadId = :preloadId");
		builder.append(" order by id asc ");
		Map<String, Object>params = DaoUtil.createParam("preloadId", id);
		return this.select (builder.toString(), params);  
	}	
	
	
	
	public void setMediaService(MediaService mediaService) {
		this.mediaService = mediaService;
	}
	
	public void setPreloadService(PreloadService preloadService) {
		this.preloadService = preloadService;
	}
	
}
