/*
 * Reads and writes rows of the template table through the named-parameter and plain JDBC templates
 * inherited from VOService, turning each row into a Template with one shared VORowMapper. add
 * inserts a row and copies the generated key back. get returns null when no row matches. select
 * and getAll append a caller's clause to one fixed column list. delete and update check the
 * affected row count and rethrow any failure unchanged through sneaky. Group and zone lookups go
 * to TemplateGroupService and TemplateZoneService, which must be injected through the setters
 * before those calls.
 */
package com.lorsara.avt.vo.template.template;

import com.lorsara.avt.vo.template.templateGroup.TemplateGroup;
import com.lorsara.avt.vo.template.templateGroup.TemplateGroupService;
import com.lorsara.avt.vo.template.templateZone.TemplateZone;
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
import org.springframework.jdbc.support.KeyHolder;

/**
 * This class has the basic SQL statements needed to browse a table in a classic jdbc way. 
 * One can use the low level jdbcTemplate or the named parameter version of the same template.
 * The helpers DaoUtil and {@link DaoSqlBuilder} help with a lot of the jdbc repetitive batch.
 * 
 */
public class TemplateService extends VOService {
	/**
	 * The logger is keyed to Template, not to this service, so its output appears under that
	 * category.
	 */
	private static final Logger log = LoggerFactory.getLogger(Template.class);
 
	/**
	 * This one mapper instance is shared by every query in this service.
	 */
	private VORowMapper rowMapper = new VORowMapper(Template.class);
	protected TemplateGroupService templateGroupService;
	protected TemplateZoneService templateZoneService;
	
	public Template add(Template vo) {
    	// Clearing id lets the database assign the key; the :id parameter then binds null.
    	vo.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(vo);
		namedJdbcTemplate.update("insert into template ( id, orientation, height, status, description, width, name, lastUpdated, resolution, custom_dimension, templateGroupId) values\t(:id, :orientation, :height, :status, :description, :width, :name, :lastUpdated, :resolution, :custom_dimension, :templateGroupId)",
				params, keyHolder, new String[] {"id"});
		// The key requested under column "id" is written back, so the returned object is the
		// caller's own instance, now carrying its new id.
		vo.setId(keyHolder.getKey().longValue());
		return vo;
	}

	public void delete(Long id) {
		try {
			Map<String, Object> params = DaoUtil.createParam("template.id", id);     
			int updated = namedJdbcTemplate.update("delete from template where template.id = :template.id ", params);    
			// Zero rows means no template had that id; this is turned into an exception rather
			// than a silent no-op.
			if (updated == 0) {
    			throw new Exception("Unable to delete, no record was deleted, affected records: " + updated);
    		}
			
		} catch (Throwable e) {
			// The exception is rethrown as is, including DataAccessException and the checked
			// Exception above, without a throws clause.
			throw sneaky(e);
		}
	}

	public void delete(Integer id) {
		// Integer overloads widen to long; a null Integer throws NullPointerException before any
		// query runs.
		delete(id.longValue());
	}
	
	public Template get(Long id) {
		// setup the output
        Template vo = null;
		Map<String, Object> params = DaoUtil.createParam("template.id", id);
		try {
        	vo = (Template) namedJdbcTemplate.queryForObject("select template.id , template.orientation , template.height , template.status , template.description , template.width , template.name , template.lastUpdated , template.resolution , template.custom_dimension , template.templateGroupId  from template where template.id = :template.id ",
        			params, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			// we will return a null object in the case nothing was found
			log.debug("Unable to find record with: " + id);
		}
		// queryForObject throws EmptyResultDataAccessException for zero rows, which is caught
		// here, so the result is null. More than one row raises
		// IncorrectResultSizeDataAccessException, which is not caught.
		return vo;
	}
	public Template get(Integer id) {
		return get(id.longValue());
	}
	
	public List<Template> select(DaoSqlBuilder whereClause) {
	    // any where clause is added and should be escaped properly with ? prepared statement params
	    boolean hasWhereClause = !StringUtils.containsIgnoreCase("select template.id , template.orientation , template.height , template.status , template.description , template.width , template.name , template.lastUpdated , template.resolution , template.custom_dimension , template.templateGroupId  from template ", " where ");
	    String sql = "select template.id , template.orientation , template.height , template.status , template.description , template.width , template.name , template.lastUpdated , template.resolution , template.custom_dimension , template.templateGroupId  from template " + whereClause.getSql(hasWhereClause);
	    return jdbcTemplate.query(sql, rowMapper);
	}
	public List<Template> select(String whereClause, Map<String,Object> params) {
	    // any where clause is added and should be escaped properly with named parameters
	    String sql = "select template.id , template.orientation , template.height , template.status , template.description , template.width , template.name , template.lastUpdated , template.resolution , template.custom_dimension , template.templateGroupId  from template " + whereClause;
	    return namedJdbcTemplate.query(sql, params, rowMapper);
	}
	public List<Template> getAll() {
		// An empty clause and an empty map select every row, in whatever order the database
		// returns them.
		return select("", new HashMap<String,Object>());
	}
	
	public Template update(Template vo) {
		// setup the output
        Template updatedVO = vo;

		try {
            SqlParameterSource params = new BeanPropertySqlParameterSource(vo);
            // All eleven columns are written, with id set to itself. Each :name is read from the
            // bean property of the same name, so Template needs a matching getter, for example for
            // custom_dimension.
            int updated = namedJdbcTemplate.update("update template set id=:id, orientation=:orientation, height=:height, status=:status, description=:description, width=:width, name=:name, lastUpdated=:lastUpdated, resolution=:resolution, custom_dimension=:custom_dimension, templateGroupId=:templateGroupId where id = :id ", params);
    		// Exactly one row must change. Zero means no row had that id, and several would mean
    		// id does not identify a single row.
    		if (updated != 1) {
    			// This should not have happened- check your where clause
    			// possibly optimisticLocking or the actual existence of the entity
    			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + updated);
    		}
		} catch (Throwable e) {
			throw sneaky(e);
		}
		
		// This is the same instance that was passed in; nothing is re-read, so values such as
		// lastUpdated stay as the caller set them.
		return updatedVO;
	}
 
	public TemplateGroup getTemplateGroup(Long templateGroupId) {
		// Needs templateGroupService to be set first. A missing group gives null, as
		// TemplateGroupService.get returns null on no match.
		return templateGroupService.get(templateGroupId);
	}

	public TemplateGroup getTemplateGroup(Integer templateGroupId) {
		return getTemplateGroup(templateGroupId.longValue());
	}
	
	public List<Template> getByTemplateGroupId(Long templateGroupId) {
		// Results are sorted by id ascending; a group with no templates gives an empty list.
		String sql = " where templateGroupId = :templateGroupId order by id asc ";
		Map<String, Object> params = DaoUtil.createParam("templateGroupId", templateGroupId);
		return select(sql, params);
	}
	
	public List<Template> getByTemplateGroupId(Integer templateGroupId) {
		return getByTemplateGroupId(templateGroupId.longValue());
	}
	
	public List<TemplateZone> getTemplateZones(Long templateId) {
		// templateZoneService must be set through setTemplateZoneService before this is called.
		return templateZoneService.getByTemplateId(templateId);
	}

	public List<TemplateZone> getTemplateZones(Integer templateId) {
		return getTemplateZones(templateId.longValue());
	}
	
	public void setTemplateGroupService(TemplateGroupService templateGroupService) {
		// TemplateGroupService holds a TemplateService in turn, so the two form a cycle that
		// setter injection can wire.
		this.templateGroupService = templateGroupService;
	}

	public void setTemplateZoneService(TemplateZoneService templateZoneService) {
		this.templateZoneService = templateZoneService;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original Throwable, checked or not, is thrown
		// unchanged. The RuntimeException return type only lets callers write throw sneaky(e).
		throw (T) thrown;
	}

}
