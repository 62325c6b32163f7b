/*
 * Reads and writes templateZone rows through Spring's JDBC templates inherited from VOService,
 * mapping each row onto a TemplateZone by the shared row mapper. Single-row calls (add, get,
 * update, delete) bind values by name: from the object's getters or from a map keyed by
 * TemplateZoneBase.FIELD_id. List queries append caller text to TemplateZoneBase.SQL_BASE. Related
 * playlist zones and templates are loaded on demand through two collaborator services that must be
 * injected through their setters first. Failed deletes and updates raise checked exceptions that
 * rethrowUnchecked passes on without declaring them.
 */
package com.lorsara.avt.vo.template.templateZone;

import com.lorsara.avt.vo.playlistZone.PlaylistZoneService;
import com.lorsara.avt.vo.template.template.Template;
import com.lorsara.avt.vo.template.template.TemplateService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class TemplateZoneService extends VOService{

	private static final Log 	log = LogFactory.getLog(TemplateZone.class);

	/**
	 * Builds TemplateZone objects from result rows for every query here.
	 */
	private VORowMapper rowMapper	= new VORowMapper(TemplateZone.class);
	
	protected PlaylistZoneService				playlistZoneService;
	protected TemplateService				templateService;

	/**
	 * Changes the caller's object in place and returns that same object: the id is cleared, the
	 * row inserted, and the generated "id" key copied back, so a zone passed in with an id of 7
	 * comes back with whatever key the database assigns.
	 */
	public TemplateZone add(TemplateZone templateZone)
	{
	
		templateZone.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		SqlParameterSource parameter = new BeanPropertySqlParameterSource(templateZone);
		this.namedJdbcTemplate.update(TemplateZoneBase.SQL_INSERT, parameter, keyHolder, new String[]{ "id" } );
		templateZone.setId(keyHolder.getKey().longValue());
		return templateZone;
	}

	
	/**
	 * Throws when no row matched, for example for an id that was never stored; that checked
	 * Exception and any data-access error both leave through rethrowUnchecked.
	 */
	public void delete(Long id)
	{
		
		Map params = DaoUtil.createParam(TemplateZoneBase.FIELD_id, id);
		try{
			int ret = this.namedJdbcTemplate.update(TemplateZoneBase.SQL_DELETE, params);
			if (ret == 0)
				throw new Exception("Unable to delete, no record was deleted, affected records: " + ret);
		} catch (Throwable rethrowUnchecked)
		{
			throw rethrowUnchecked(rethrowUnchecked);
		}
	
	}
	
	/**
	 * A null Integer fails at longValue() before any SQL runs; the same holds for every Integer
	 * overload below.
	 */
	public void delete(Integer id)
	{
		// make sure int is converted to long (expand implicit cast to long)
		delete(id.longValue());
	}

	/**
	 * Returns null when no row matches, because queryForObject signals zero rows with
	 * EmptyResultDataAccessException, which is logged at debug level; other result-size errors are
	 * not caught.
	 */
	public TemplateZone get(Long id)
	{
	
		Map params = DaoUtil.createParam(TemplateZoneBase.FIELD_id, id);
		TemplateZone ret = null;
		try {
			ret = (TemplateZone) this.namedJdbcTemplate.queryForObject(TemplateZoneBase.SQL_SELECT, params, this.rowMapper);

		} catch (EmptyResultDataAccessException e) {
			log.debug("Unable to find record with: " + id);
		}
		return ret;
	
	}

	public TemplateZone get(Integer id)
	{
		// make sure int is converted to long (expand implicit cast to long)
		return get(id.longValue());
	}
	

	/**
	 * SQL_BASE contains no " where ", so useWhere is always true here; the query runs without a
	 * parameter map, so the builder's text must hold its values itself.
	 */
	public List select(DaoSqlBuilder sql)
	{
		String tmpSql = TemplateZoneBase.SQL_BASE;
		boolean useWhere = true;
		
		if (StringUtils.containsIgnoreCase(TemplateZoneBase.SQL_BASE, " where "))
			useWhere = false;

		tmpSql += sql.getSql(useWhere);
		
		return this.jdbcTemplate.query(tmpSql, this.rowMapper);
	}
	

	/**
	 * The fragment is appended directly after SQL_BASE, so it must start with a space and bring
	 * its own where clause.
	 */
	public List select(String sql, Map params)
	{
		String tmpSql = TemplateZoneBase.SQL_BASE + sql;
		return this.namedJdbcTemplate.query(tmpSql, params, this.rowMapper);
	}
	
	/**
	 * An empty fragment leaves SQL_BASE unfiltered, returning every zone.
	 */
	public List getAll()
	{
		return select("", new HashMap());
	}

	/**
	 * Exactly one row must change; 0 (an unknown id) or more than 1 raises an exception, though
	 * the statement has already run.
	 */
	public TemplateZone update(TemplateZone templateZone)
	{
	
		try {
			int ret = this.namedJdbcTemplate.update(TemplateZoneBase.SQL_UPDATE, new BeanPropertySqlParameterSource(templateZone));
			if (ret != 1)
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + ret);
		} catch (Throwable rethrowUnchecked)
		{
			throw rethrowUnchecked(rethrowUnchecked);
		}
	
		return templateZone;
	}

	// getPlaylistZones
	public List getPlaylistZones(Integer id)
	{
		return getPlaylistZones(id.longValue());
	}
	
	/**
	 * Delegates to the injected PlaylistZoneService and leaves the zone's own playlistZones list
	 * untouched.
	 */
	public List getPlaylistZones(Long id)
	{
		return this.playlistZoneService.getByTemplateZoneId(id);
	}


	// getTemplate
	public Template getTemplate(Integer id)
	{
		return getTemplate(id.longValue());
	}
	
	public Template getTemplate(Long id)
	{
		return this.templateService.get(id);
	}


	public List getByTemplateId(Integer templateId) {

		return getByTemplateId(templateId.longValue());
	}

	public List getByTemplateId(Long templateId) {

		return select(" where templateId = :templateId order by id asc ", DaoUtil.createParam("templateId", templateId));
	}

	public void setPlaylistZoneService(PlaylistZoneService playlistZoneService) {
		this.playlistZoneService = playlistZoneService;
	}
	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}
	
	/**
	 * The long id is written into the SQL text itself; queryForInt maps the NULL that max() gives
	 * for a template without zones to 0.
	 */
	public int getMaxZOrder(long templateId) {
		int maxZOrder = jdbcTemplate.queryForInt("select max(zorder) from templateZone where templateId = " + templateId);
		return maxZOrder;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
