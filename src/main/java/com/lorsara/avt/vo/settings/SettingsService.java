package com.lorsara.avt.vo.settings;

import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The service implementation of the <code>Settings</code> database table.
 */
public class SettingsService extends VOService  {

	private static final Log log = LogFactory.getLog(Settings.class);
	private VORowMapper rowMapper = new VORowMapper(Settings.class);

	/**
	 * Add new Settings record to the database
	 * @param settings Settings record
	 * @return Settings record
	 */
	public Settings add(Settings settings) {

		// This discards any caller id, so the insert binds NULL for it. The argument object is
		// changed and then returned.
		settings.setId(null);

		KeyHolder holder = new GeneratedKeyHolder();
		BeanPropertySqlParameterSource ps = new BeanPropertySqlParameterSource(settings);
		// Only the "id" column is requested back as the generated key.
		namedJdbcTemplate.update(SettingsBase.SQL_INSERT, ps, holder, new String[] {"id"});
		// This needs exactly one generated key. With none, getKey() is null and longValue()
		// throws.
		settings.setId(holder.getKey().longValue());
		return settings;

	}

	/**
	 * Delete Settings record from the database
	 * @param id primary key
	 */
	@SneakyThrows
	public void delete(Long id) {

		// This key must equal the :settings.id placeholder in SQL_DELETE.
		Map<String, Object> parameters = DaoUtil.createParam(SettingsBase.FIELD_id, id);

		int rows = namedJdbcTemplate.update(SettingsBase.SQL_DELETE, parameters);
		// Only zero rows fails here. @SneakyThrows rethrows the checked Exception undeclared.
		if (rows == 0) {
			throw new Exception("Unable to delete, no record was deleted, affected records: " + rows);
		}
	}

	/**
	 * Delete Settings record from the database
	 * @param id primary key
	 */
	public void delete(Integer id) {
		// A null id throws NullPointerException here.
		delete(Long.valueOf(id.intValue()));
	}

	/**
	 * Select Settings record from the database that match the specified id
	 * @param id primary key
	 * @return Settings record
	 */
	public Settings get(Long id) {
		
		Settings obj = null;
		Map<String,Object> parameters = DaoUtil.createParam(SettingsBase.FIELD_id, id);
		
		try {
			obj = (Settings) namedJdbcTemplate.queryForObject(SettingsBase.SQL_SELECT, parameters, rowMapper);
		} catch (EmptyResultDataAccessException erdae) {
			// A missing row is logged and null is returned. More than one row still throws.
			log.error("Unable to find record with: " + id);
		}

		return obj;
	}
	
	/**
	 * Select Settings record from the database that match the specified id
	 * @param id primary key
	 * @return Settings record
	 */
	public Settings get(Integer id) {
		return get(Long.valueOf(id.intValue()));
	}
	
	/**
	 * Select Settings records from the database that match the specified SQL
	 * @param builder SQL Builder
	 * @return List of Settings records
	 */
	public List<Settings> select(DaoSqlBuilder builder) {

		String sql = SettingsBase.SQL_BASE;
		// SQL_BASE contains no " where ", so getSql always receives true. The query runs with no
		// bound parameters.
		sql += builder.getSql(!StringUtils.containsIgnoreCase(sql, " where "));
		
		List<Settings> obj = jdbcTemplate.query(sql, rowMapper);
		return obj;
	}
	
	/**
	 * Select Settings records from the database that match the specified SQL
	 * @param where Where clause
	 * @param parameters Named placeholder parameters
	 * @return List of Settings records
	 */
	public List<Settings> select(String where, Map<String, Object> parameters) {
		
		String sql = SettingsBase.SQL_BASE;
		// The clause is appended verbatim. It must start with its own WHERE or ORDER BY, or be
		// empty.
		sql += where;
		
		List<Settings> list = namedJdbcTemplate.query(sql, parameters, rowMapper);
		return list;
	}
	
	/**
	 * Select all Settings rows
	 * @return All Settings records
	 */
	public List<Settings> getAll() {
		// An empty clause selects every row.
		return select("", new HashMap<String, Object>());
	}

	/**
	 * Update Settings record from the database
	 * @param obj Settings record
	 * @return Settings record
	 */
	@SneakyThrows
	public Settings update(Settings obj) {

		BeanPropertySqlParameterSource ps = new BeanPropertySqlParameterSource(obj);

		int rows = namedJdbcTemplate.update(SettingsBase.SQL_UPDATE, ps);
		// Both zero rows (unknown or null id) and several rows fail.
		if (rows != 1) {
			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + rows);
		}
		
		return obj;
	}

}
