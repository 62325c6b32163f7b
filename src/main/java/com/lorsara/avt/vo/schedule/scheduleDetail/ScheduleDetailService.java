/*
 * Runs create, read, update and delete for scheduleDetail rows with the SQL strings from
 * ScheduleDetailBase and the inherited jdbcTemplate and namedJdbcTemplate. One VORowMapper turns
 * each result row into a ScheduleDetail. Reads append a where fragment to SQL_WHERE, while writes
 * bind the bean's getters by property name. playlistService and scheduleService must be set
 * through their setters before getPlaylist or getSchedule is called, or those calls throw
 * NullPointerException.
 */
package com.lorsara.avt.vo.schedule.scheduleDetail;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.schedule.schedule.Schedule;
import com.lorsara.avt.vo.schedule.schedule.ScheduleService;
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

public class ScheduleDetailService extends VOService {
	private static final Logger log = LoggerFactory.getLogger(ScheduleDetail.class);
	
	private VORowMapper rowMapper = new VORowMapper(ScheduleDetail.class);
	
	/**
	 * Changes the argument in place. It clears id, asks the driver for the generated "id" column,
	 * and stores that key on the object it returns. If no key comes back, getKey() is null and
	 * longValue() throws.
	 */
	public ScheduleDetail add(ScheduleDetail scheduleDetail){
		scheduleDetail.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(scheduleDetail);
		namedJdbcTemplate.update(ScheduleDetail.SQL_INSERT, params, keyHolder, new String[] {"id"});
		scheduleDetail.setId(keyHolder.getKey().longValue());
		return scheduleDetail;
	}
	
	@SneakyThrows
	public void delete(Long id){
		Map<String, Object> params = DaoUtil.createParam(ScheduleDetail.FIELD_id, id);
		int recordsAffected = namedJdbcTemplate.update(ScheduleDetail.SQL_DELETE, params);
		if(recordsAffected == 0){
			throw new Exception("Unable to delete, no record was deleted, affected records: " + recordsAffected);
		}
	}
	
	/**
	 * A null Integer throws NullPointerException while unboxing for Long.valueOf, before any SQL
	 * runs; the other Integer overloads behave the same way.
	 */
	public void delete(Integer id){
		delete(Long.valueOf(id));
	}

	public ScheduleDetail get(Long id){
		ScheduleDetail result = null;
		Map<String, Object> params = DaoUtil.createParam(ScheduleDetail.FIELD_id, id);
		// A missing row is logged and null is returned instead of an exception, but more than one
		// matching row still makes queryForObject throw.
		try{
			result = (ScheduleDetail) namedJdbcTemplate.queryForObject(ScheduleDetail.SQL_SELECT, params, rowMapper);
		} catch (EmptyResultDataAccessException e){
			log.error("Unable to find record with: " + id);
		}
		return result;
	}

	public ScheduleDetail get(Integer id) {
		return get(Long.valueOf(id));
	}
	
	public List select(DaoSqlBuilder builder){
		String sql = ScheduleDetail.SQL_WHERE;
		// The flag passed to getSql is true when SQL_WHERE lacks " where ", which holds for the
		// current SQL_BASE. The query gets no parameter map, so any values must already be in the
		// builder's text.
		sql += builder.getSql(!StringUtils.containsIgnoreCase(sql, " where "));
		return jdbcTemplate.query(sql, rowMapper);
	}
	
	public List select(String whereStatement, Map<String, Object> params){
		// whereStatement is appended unchanged, so it must start with its own " where " and use
		// placeholders that match the keys in params. Empty text returns every row, as getAll
		// relies on.
		String sql = ScheduleDetail.SQL_WHERE + whereStatement;
		return namedJdbcTemplate.query(sql, params, rowMapper);
	}
	
	public List getAll(){
		return select("", new HashMap<String, Object>());
	}
	
	@SneakyThrows
	public ScheduleDetail update(ScheduleDetail scheduleDetail){
		SqlParameterSource params = new BeanPropertySqlParameterSource(scheduleDetail);
		int recordsAffected = namedJdbcTemplate.update(ScheduleDetail.SQL_UPDATE, params);
		// Exactly one row must change; 0, when no row has that id, or more than 1 raises an
		// Exception after the statement has run.
		if(recordsAffected != 1){
			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + recordsAffected);
		}
		return scheduleDetail;
	}
	
	/**
	 * Service used to look up the Playlist of a ScheduleDetail.
	 */
	protected PlaylistService playlistService;

	public Playlist getPlaylist(Integer playlistId){
		return getPlaylist(Long.valueOf(playlistId));
	}
	
	public Playlist getPlaylist(Long playlistId){
		return playlistService.get(playlistId);
	}
	
	public List getByPlaylistId(Integer playlistId){
		return getByPlaylistId(Long.valueOf(playlistId));
	}
	
	public List getByPlaylistId(Long playlistId){
		// The placeholder here is plain :playlistId, not the dotted FIELD_playlistId, and the map
		// key matches it; rows come back in ascending id order.
		String sql = " where playlistId = :playlistId order by id asc ";
		Map<String, Object> params = DaoUtil.createParam("playlistId", playlistId);
		return select(sql, params);
	}
	
	protected ScheduleService scheduleService;
	
	public Schedule getSchedule(Integer scheduleId){
		return getSchedule(Long.valueOf(scheduleId));
	}
	
	public Schedule getSchedule(Long scheduleId){
		return scheduleService.get(scheduleId);
	}
	
	public List getByScheduleId(Integer scheduleId){
		return getByScheduleId(Long.valueOf(scheduleId));
	}
	
	public List getByScheduleId(Long scheduleId){
		// Same pattern as getByPlaylistId, filtering on the bare scheduleId column.
		String sql = " where scheduleId = :scheduleId order by id asc ";
		Map<String, Object> params = DaoUtil.createParam("scheduleId", scheduleId);
		return select(sql, params);
	}
	

	public void setPlaylistService(PlaylistService playlistService) {
		this.playlistService = playlistService;
	}

	public void setScheduleService(ScheduleService scheduleService) {
		this.scheduleService = scheduleService;
	}
	
}
