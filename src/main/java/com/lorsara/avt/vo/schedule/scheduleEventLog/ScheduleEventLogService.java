package com.lorsara.avt.vo.schedule.scheduleEventLog;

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
 * The service implementation of the <code>ScheduleEventLog</code> database table.
 */
public class ScheduleEventLogService extends VOService  {

	/**
	 * The logger category is the row class, not the service.
	 */
	private static final Log log = LogFactory.getLog(ScheduleEventLog.class);
	private VORowMapper rowMapper = new VORowMapper(ScheduleEventLog.class);

	/**
	 * Add new ScheduleEventLog record to the database
	 * @param scheduleEventLog ScheduleEventLog record
	 * @return ScheduleEventLog record
	 */
	public ScheduleEventLog add(ScheduleEventLog scheduleEventLog) {

		// This discards any id the caller set, so the insert binds NULL for it. The argument
		// object itself is changed and then returned.
		scheduleEventLog.setId(null);

		KeyHolder holder = new GeneratedKeyHolder();
		BeanPropertySqlParameterSource ps = new BeanPropertySqlParameterSource(scheduleEventLog);
		// Only the "id" column is requested back as the generated key.
		namedJdbcTemplate.update(ScheduleEventLogBase.SQL_INSERT, ps, holder, new String[] {"id"});
		// This needs exactly one generated key. With none, getKey() is null and longValue()
		// throws.
		scheduleEventLog.setId(holder.getKey().longValue());
		return scheduleEventLog;

	}

	/**
	 * Delete ScheduleEventLog record from the database
	 * @param id primary key
	 */
	@SneakyThrows
	public void delete(Long id) {

		// This key must equal the :scheduleEventLog.id placeholder in SQL_DELETE.
		Map<String, Object> parameters = DaoUtil.createParam(ScheduleEventLogBase.FIELD_id, id);

		int rows = namedJdbcTemplate.update(ScheduleEventLogBase.SQL_DELETE, parameters);
		// Only zero rows fails here. @SneakyThrows rethrows the checked Exception without
		// declaring it.
		if (rows == 0) {
			throw new Exception("Unable to delete, no record was deleted, affected records: " + rows);
		}
	}

	/**
	 * Delete ScheduleEventLog record from the database
	 * @param id primary key
	 */
	public void delete(Integer id) {
		// A null id throws NullPointerException here.
		delete(Long.valueOf(id.intValue()));
	}

	/**
	 * Select ScheduleEventLog record from the database that match the specified id
	 * @param id primary key
	 * @return ScheduleEventLog record
	 */
	public ScheduleEventLog get(Long id) {
		
		ScheduleEventLog obj = null;
		Map<String,Object> parameters = DaoUtil.createParam(ScheduleEventLogBase.FIELD_id, id);
		
		try {
			obj = (ScheduleEventLog) namedJdbcTemplate.queryForObject(ScheduleEventLogBase.SQL_SELECT, parameters, rowMapper);
		} catch (EmptyResultDataAccessException erdae) {
			// A missing row is logged and null is returned. More than one row still throws from
			// queryForObject.
			log.error("Unable to find record with: " + id);
		}

		return obj;
	}
	
	/**
	 * Select ScheduleEventLog record from the database that match the specified id
	 * @param id primary key
	 * @return ScheduleEventLog record
	 */
	public ScheduleEventLog get(Integer id) {
		return get(Long.valueOf(id.intValue()));
	}
	
	/**
	 * Select ScheduleEventLog records from the database that match the specified SQL
	 * @param builder SQL Builder
	 * @return List of ScheduleEventLog records
	 */
	public List<ScheduleEventLog> select(DaoSqlBuilder builder) {

		String sql = ScheduleEventLogBase.SQL_BASE;
		// SQL_BASE contains no " where ", so getSql always receives true. The query runs with no
		// bound parameters.
		sql += builder.getSql(!StringUtils.containsIgnoreCase(sql, " where "));
		
		List<ScheduleEventLog> obj = jdbcTemplate.query(sql, rowMapper);
		return obj;
	}
	
	/**
	 * Select ScheduleEventLog records from the database that match the specified SQL
	 * @param where Where clause
	 * @param parameters Named placeholder parameters
	 * @return List of ScheduleEventLog records
	 */
	public List<ScheduleEventLog> select(String where, Map<String, Object> parameters) {
		
		String sql = ScheduleEventLogBase.SQL_BASE;
		// The clause is appended verbatim after the trailing space. It must start with its own
		// WHERE or ORDER BY, or be empty.
		sql += where;
		
		List<ScheduleEventLog> list = namedJdbcTemplate.query(sql, parameters, rowMapper);
		return list;
	}
	
	/**
	 * Select all ScheduleEventLog rows
	 * @return All ScheduleEventLog records
	 */
	public List<ScheduleEventLog> getAll() {
		// An empty clause selects every row.
		return select("", new HashMap<String, Object>());
	}

	/**
	 * Update ScheduleEventLog record from the database
	 * @param obj ScheduleEventLog record
	 * @return ScheduleEventLog record
	 */
	@SneakyThrows
	public ScheduleEventLog update(ScheduleEventLog obj) {

		BeanPropertySqlParameterSource ps = new BeanPropertySqlParameterSource(obj);

		int rows = namedJdbcTemplate.update(ScheduleEventLogBase.SQL_UPDATE, ps);
		// Both zero rows (unknown or null id) and several rows fail.
		if (rows != 1) {
			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + rows);
		}
		
		return obj;
	}

}
