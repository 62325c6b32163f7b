/*
 * Stores a zone as two rows with one id: a templateZone row, handled by the parent
 * TemplateZoneService, and a templateZoneNormal row, handled here. Inserts run on the parent first
 * so the child can reuse its generated key. Deletes run on the child first. Updates run on the
 * parent first. Reads join the two tables through TemplateZoneNormalBase's SQL. setParent must be
 * called before add, update or delete.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneNormal;

import com.lorsara.avt.vo.template.templateZone.TemplateZoneService;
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

public class TemplateZoneNormalService extends VOService{

	private static final Log 	log = LogFactory.getLog(TemplateZoneNormal.class);

	private VORowMapper rowMapper	= new VORowMapper(TemplateZoneNormal.class);

	
/**
 * Handles the templateZone half of every write; it stays null until setParent is called.
 */
private TemplateZoneService parent = null;
	
	public void setParent(TemplateZoneService templateZone)
	{
		this.parent = templateZone;
	}

	/**
	 * The parent insert gives the object its generated id, which the child insert then reuses, so
	 * both rows share one key; reversing the order would insert a null id.
	 */
	public TemplateZoneNormal add(TemplateZoneNormal templateZoneNormal)
	{
		SqlParameterSource parameter;

		templateZoneNormal.setId(parent.add(templateZoneNormal).getId());

		KeyHolder keyHolder = new GeneratedKeyHolder();
		parameter = new BeanPropertySqlParameterSource(templateZoneNormal);		
		this.namedJdbcTemplate.update(TemplateZoneNormalBase.SQL_INSERT, parameter, keyHolder, new String[]{ "id" } );
		return templateZoneNormal;
	}

	
	/**
	 * The child row is removed first; if none matched, the exception is raised before the parent
	 * delete, so the templateZone row remains.
	 */
	public void delete(Long id)
	{
		
		Map params = DaoUtil.createParam(TemplateZoneNormalBase.FIELD_id, id);
		try{
			int ret = this.namedJdbcTemplate.update(TemplateZoneNormalBase.SQL_DELETE, params);
			if (ret == 0)
			throw new Exception("Unable to delete, no record was deleted, affected records: " + ret);
			parent.delete(id);
		} catch (Throwable rethrowUnchecked)
		{
			throw rethrowUnchecked(rethrowUnchecked);
		}
	
	}
	
	public void delete(Integer id)
	{
		// make sure int is converted to long (expand implicit cast to long)
		delete(id.longValue());
	}

	/**
	 * Returns null when the joined lookup finds nothing, for example when only the templateZone
	 * row exists.
	 */
	public TemplateZoneNormal get(Long id)
	{
	
		Map params = DaoUtil.createParam(TemplateZoneNormalBase.FIELD_id, id);
		TemplateZoneNormal ret = null;
		try {
			ret = (TemplateZoneNormal) this.namedJdbcTemplate.queryForObject(TemplateZoneNormalBase.SQL_SELECT, params, this.rowMapper);

		} catch (EmptyResultDataAccessException e) {
			log.debug("Unable to find record with: " + id);
		}
		return ret;
	
	}

	public TemplateZoneNormal get(Integer id)
	{
		// make sure int is converted to long (expand implicit cast to long)
		return get(id.longValue());
	}
	

	/**
	 * SQL_WHERE already contains " where ", so useWhere is always false here.
	 */
	public List select(DaoSqlBuilder sql)
	{
		String tmpSql = TemplateZoneNormalBase.SQL_WHERE;
		boolean useWhere = true;
		
		if (StringUtils.containsIgnoreCase(TemplateZoneNormalBase.SQL_WHERE, " where "))
			useWhere = false;

		tmpSql += sql.getSql(useWhere);
		
		return this.jdbcTemplate.query(tmpSql, this.rowMapper);
	}
	

	/**
	 * The fragment follows the join condition, so it must start with " and", as getByTemplateId
	 * does.
	 */
	public List select(String sql, Map params)
	{
		String tmpSql = TemplateZoneNormalBase.SQL_WHERE + sql;
		return this.namedJdbcTemplate.query(tmpSql, params, this.rowMapper);
	}
	
	public List getAll()
	{
		return select("", new HashMap());
	}

	/**
	 * The parent row is updated first, so a failure there stops before the child statement; the
	 * child update must then match exactly one row.
	 */
	public TemplateZoneNormal update(TemplateZoneNormal templateZoneNormal)
	{
	
		try {
			parent.update(templateZoneNormal);
			int ret = this.namedJdbcTemplate.update(TemplateZoneNormalBase.SQL_UPDATE, new BeanPropertySqlParameterSource(templateZoneNormal));
			if (ret != 1)
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + ret);
		} catch (Throwable rethrowUnchecked)
		{
			throw rethrowUnchecked(rethrowUnchecked);
		}

		return templateZoneNormal;
	}

		
/**
 * Uses " and" rather than " where" because select appends after SQL_WHERE's join condition.
 */
public List getByTemplateId(Long templateId) {

		return select(" and templateId = :templateId order by id asc ", DaoUtil.createParam("templateId", templateId));
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
