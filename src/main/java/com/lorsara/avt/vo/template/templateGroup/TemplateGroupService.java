package com.lorsara.avt.vo.template.templateGroup;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * This class has the basic SQL statements needed to browse a table in a classic jdbc way. 
 * One can use the low level jdbcTemplate or the named parameter version of the same template.
 * Basic insert, delete, update sql statements are in the {@link TemplateGroupBase} class and if there is
 * need for a more customized statement feel free to do so. 
 * The helpers DaoUtil and {@link DaoSqlBuilder} help with a lot of the jdbc repetitive batch.
 * 
 */
public class TemplateGroupService extends VOService {
	/**
	 * Log output appears under the TemplateGroup category, not the service class.
	 */
	private static final Logger log = LoggerFactory.getLogger(TemplateGroup.class);
 
	private VORowMapper rowMapper = new VORowMapper(TemplateGroup.class);
	protected TemplateService templateService;
	
	/**
	 * Always inserts. Any id on the object is replaced by the generated key.
	 */
	public TemplateGroup add(TemplateGroup vo) {
    	vo.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(vo);
		namedJdbcTemplate.update(TemplateGroupBase.SQL_INSERT, params, keyHolder, new String[] {"id"});
		// The same instance is updated and returned.
		vo.setId(keyHolder.getKey().longValue());
		return vo;
	}

	/**
	 * Removes only the templateGroup row; this method does not touch templates that reference it.
	 */
	public void delete(Long id) {
		try {
			// FIELD_id doubles as the :templateGroup.id parameter name in SQL_DELETE.
			Map<String, Object> params = DaoUtil.createParam(TemplateGroupBase.FIELD_id, id);     
			int updated = namedJdbcTemplate.update(TemplateGroupBase.SQL_DELETE, params);    
			if (updated == 0) {
    			throw new Exception("Unable to delete, no record was deleted, affected records: " + updated);
    		}
			
		} catch (Throwable e) {
			// Rethrows unwrapped, so callers see the checked Exception when nothing was deleted.
			throw sneaky(e);
		}
	}

	/**
	 * A null Integer throws NullPointerException on unboxing.
	 */
	public void delete(Integer id) {
		delete(id.longValue());
	}
	
	/**
	 * Returns null when the id matches no row.
	 */
	public TemplateGroup get(Long id) {
		// setup the output
        TemplateGroup vo = null;
		Map<String, Object> params = DaoUtil.createParam(TemplateGroupBase.FIELD_id, id);
		try {
        	vo = (TemplateGroup) namedJdbcTemplate.queryForObject(TemplateGroupBase.SQL_SELECT, params, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			// we will return a null object in the case nothing was found
			log.debug("Unable to find record with: " + id);
		}
		return vo;
	}
	public TemplateGroup get(Integer id) {
		return get(id.longValue());
	}
	
	/**
	 * SQL_BASE has no " where ", so the flag is true. Adding one to SQL_BASE would flip it.
	 */
	public List<TemplateGroup> select(DaoSqlBuilder whereClause) {
	    // any where clause is added and should be escaped properly with ? prepared statement params
	    boolean hasWhereClause = !StringUtils.containsIgnoreCase(TemplateGroupBase.SQL_BASE, " where ");
	    String sql = TemplateGroupBase.SQL_BASE + whereClause.getSql(hasWhereClause);
	    return jdbcTemplate.query(sql, rowMapper);
	}
	/**
	 * Appended raw after "from templateGroup ". Placeholders must be keys in params.
	 */
	public List<TemplateGroup> select(String whereClause, Map<String,Object> params) {
	    // any where clause is added and should be escaped properly with named parameters
	    String sql = TemplateGroupBase.SQL_BASE + whereClause;
	    return namedJdbcTemplate.query(sql, params, rowMapper);
	}
	public List<TemplateGroup> getAll() {
		return select("", new HashMap<String,Object>());
	}
	
	/**
	 * Writes status, name and lastUpdated only; the templates list is not saved. Fails unless
	 * exactly one row changes.
	 */
	public TemplateGroup update(TemplateGroup vo) {
		// setup the output
        TemplateGroup updatedVO = vo;

		try {
            SqlParameterSource params = new BeanPropertySqlParameterSource(vo);
            int updated = namedJdbcTemplate.update(TemplateGroupBase.SQL_UPDATE, params);
    		if (updated != 1) {
    			// This should not have happened- check your where clause
    			// possibly optimisticLocking or the actual existence of the entity
    			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + updated);
    		}
		} catch (Throwable e) {
			throw sneaky(e);
		}
		
		return updatedVO;
	}
 
	/**
	 * Delegates to TemplateService, ordered by id ascending. Requires setTemplateService first.
	 */
	public List<Template> getTemplates(Long templateGroupId) {
		return templateService.getByTemplateGroupId(templateGroupId);
	}

	public List<Template> getTemplates(Integer templateGroupId) {
		return getTemplates(templateGroupId.longValue());
	}
	/**
	 * Setter wiring is what makes the two-way link with TemplateService possible.
	 */
	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
