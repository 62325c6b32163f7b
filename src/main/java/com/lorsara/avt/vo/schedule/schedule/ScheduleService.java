/*
 * Reads and writes schedule rows through the inherited Spring JDBC templates. It uses the SQL in
 * ScheduleBase and a row mapper built once for Schedule. Inserts and updates bind bean properties
 * by placeholder name, and lookups and deletes bind a map keyed by the qualified id field.
 * Filtered lists append a where fragment to the base select. Player group and schedule detail
 * lookups go through services injected by setter, so those services must be set before use.
 */
package com.lorsara.avt.vo.schedule.schedule;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroupService;
import com.lorsara.avt.vo.schedule.scheduleDetail.ScheduleDetailService;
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

public class ScheduleService extends VOService {

	private static final Logger log = LoggerFactory.getLogger(Schedule.class);
	
	protected PlayerGroupService playerGroupService;
	
	protected ScheduleDetailService scheduleDetailService;

	

	private VORowMapper rowMapper;
	
	
	
	public ScheduleService() {
		rowMapper = new VORowMapper (Schedule.class);
	}

	public Schedule add(Schedule schedule) {
		// The id is nulled so the database supplies it; the key read from the id column is written
		// back onto the passed object, which is then returned.
		schedule.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();	    
	    SqlParameterSource parameters = new BeanPropertySqlParameterSource(schedule);
	    this.namedJdbcTemplate.update(ScheduleBase.SQL_INSERT , parameters, keyHolder , new String[] {"id"});
	    schedule.setId(keyHolder.getKey().longValue());
	    return schedule;
	}

	@SneakyThrows
	public void delete(Long id) {
		Map<String, Object> namedParameters = DaoUtil.createParam(ScheduleBase.FIELD_id, id);
		int count = this.namedJdbcTemplate.update(ScheduleBase.SQL_DELETE, namedParameters);
		// A zero count means no row had this id; @SneakyThrows lets the checked Exception leave
		// without a throws clause.
		if (count == 0) {
			throw new Exception ("Unable to delete, no record was deleted, affected records: " + count);
		}
	}

	public void delete(Integer id) {
		this.delete(id.longValue());
	}

	public Schedule get(Long id) {
		Schedule schedule = null;
		Map<String, Object> namedParameters = DaoUtil.createParam(ScheduleBase.FIELD_id, id);
		try {
			// An empty result is caught below and logged at debug, so a missing id yields null.
			schedule = (Schedule) this.namedJdbcTemplate.queryForObject(ScheduleBase.SQL_SELECT, namedParameters, this.rowMapper);
		} catch (EmptyResultDataAccessException e) {
			log.debug ("Unable to find record with: " + id);
		}
		return schedule;
	}

	public Schedule get(Integer id) {
		return this.get(id.longValue());
	}
	
	
	public List select (DaoSqlBuilder builder) {
		String where = ScheduleBase.SQL_WHERE;
		// False for the current SQL_WHERE, so getSql receives true; the query runs on the plain
		// template with no parameters bound.
		boolean hasWhere = StringUtils.containsIgnoreCase(ScheduleBase.SQL_WHERE, " where ");
		where += builder.getSql (!hasWhere);
		List list = this.jdbcTemplate.query(where, this.rowMapper);

		return list;
	}
	
	/**
	 * Plain concatenation means the fragment needs its own where; getAll passes an empty one with
	 * an empty map to fetch every row, unordered.
	 */
	public List select (String where, Map<String, Object>namedParameters) {
		where = ScheduleBase.SQL_WHERE + where;
		List list = this.namedJdbcTemplate.query(where, namedParameters, this.rowMapper);
		return list;
	}
	
	public List getAll() {
		return this.select ("", new HashMap<String, Object>());
	}

	@SneakyThrows
	public Schedule update(Schedule schedule) {
		SqlParameterSource parameters = new BeanPropertySqlParameterSource(schedule);
		int count = this.namedJdbcTemplate.update(ScheduleBase.SQL_UPDATE, parameters);
		// Exactly one row must change; zero means the id was absent, and the exception is thrown
		// after the statement has already run.
		if (count == 1) {
			return schedule;
		} else {
			throw new Exception ("This should not have happened but sql update detected either 0 or many records updated: " + count);
		}
	}

	
	
	public PlayerGroup getPlayerGroup (Integer id){
		return this.getPlayerGroup(id.longValue());
	}	
	
	public PlayerGroup getPlayerGroup (Long id){
		return this.playerGroupService.get(id);
	}	
	
	public List getByPlayerGroupId (Integer id){
		return this.getByPlayerGroupId(id.longValue());
	}	
	
	public List getByPlayerGroupId (Long id){
		StringBuilder builder = new StringBuilder();
		// Unqualified column, results sorted by ascending id; an unknown group yields an empty
		// list.
		builder.append(" where playerGroupId = :playerGroupId");
		builder.append(" order by id asc ");
		Map<String, Object>params = DaoUtil.createParam("playerGroupId", id);
		return this.select (builder.toString(), params);  
	}	
	
	public List getScheduleDetails (Integer id){
		return this.getScheduleDetails(id.longValue());
	}	
	
	public List getScheduleDetails (Long id){
		// Delegates to ScheduleDetailService by schedule id; it does not fill the scheduleDetails
		// list on any Schedule.
		List scheduleDetails = this.scheduleDetailService.getByScheduleId(id);
		return scheduleDetails;  
	}	
	
	
	
	public void setPlayerGroupService(PlayerGroupService playerGroupService) {
		this.playerGroupService = playerGroupService;
	}
	
	public void setScheduleDetailService(ScheduleDetailService scheduleDetailService) {
		this.scheduleDetailService = scheduleDetailService;
	}
	
}
