package com.lorsara.avt.vo.playlist.playlist;

import com.lorsara.avt.vo.playlist.playlistGroup.PlaylistGroup;
import com.lorsara.avt.vo.playlist.playlistGroup.PlaylistGroupService;
import com.lorsara.avt.vo.playlistZone.PlaylistZoneService;
import com.lorsara.avt.vo.schedule.scheduleDetail.ScheduleDetailService;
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
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The Class PlaylistService.
 */
public class PlaylistService extends VOService {

	/** The log. */
	private static final Logger log = LoggerFactory.getLogger(Playlist.class);
	
	/** The row mapper. */
	private VORowMapper rowMapper = new VORowMapper(Playlist.class);
	
	
	
	/**
	 * Adds the.
	 *
	 * @param playlist the playlist
	 * @return the playlist
	 */
	public Playlist add(Playlist playlist) {
		// Cleared so the insert binds a null id and the database assigns the key, overriding any
		// id the caller set.
		playlist.setId(null);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		
		BeanPropertySqlParameterSource namedParameters = new BeanPropertySqlParameterSource(playlist);
		
		namedJdbcTemplate.update(Playlist.SQL_INSERT, namedParameters, keyHolder, new String[] {"id"});
		
		// getKey returns null when the driver reports no key, which would throw
		// NullPointerException here.
		playlist.setId(keyHolder.getKey().longValue());
		return playlist;
	}

	/**
	 * Delete.
	 *
	 * @param id the id
	 */
	public void delete(Long id) {
		// Deletes only the playlist row; schedule details and zones linked to it are left
		// untouched.
		try{
			Map<String, Object> param = DaoUtil.createParam(Playlist.FIELD_id, id);
			
			
			int deleted = namedJdbcTemplate.update(Playlist.SQL_DELETE, param);
	
			// No matching row raises an exception, passed on unchecked by rethrow.
			if (deleted == 0) {
				throw new Exception("Unable to delete, no record was deleted, affected records: " + deleted);
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}
	}

	/**
	 * Delete.
	 *
	 * @param id the id
	 */
	public void delete(Integer id) {
		// Unboxing a null Integer throws NullPointerException.
		delete(new Long(id));
	}

	/**
	 * Gets the.
	 *
	 * @param id the id
	 * @return the playlist
	 */
	public Playlist get(Long id) {
		Map<String, Object> param = DaoUtil.createParam(Playlist.FIELD_id, id);

		Playlist result = null;
		
		try {
			// A missing row gives null; more than one matching row still propagates an exception.
			result = (Playlist)namedJdbcTemplate.queryForObject(Playlist.SQL_SELECT, param, rowMapper);
		}
		catch(EmptyResultDataAccessException erdae){
			log.error("Unable to find record with: " + id);
			result = null;
		}

		return result;
	}

	/**
	 * Gets the.
	 *
	 * @param id the id
	 * @return the playlist
	 */
	public Playlist get(Integer id) {
		return get(new Long(id));
	}

	/**
	 * Select.
	 *
	 * @param selectClause the select clause
	 * @return the list
	 */
	public List select(DaoSqlBuilder selectClause) {
		// Always true here, because SQL_WHERE contains no where.
		boolean addWhere = !StringUtils.containsIgnoreCase(Playlist.SQL_WHERE, " where ");
		
		String sql = Playlist.SQL_WHERE + selectClause.getSql(addWhere);
		// No parameters are passed, so the built SQL must carry its values inline.
		List result = jdbcTemplate.query(sql, rowMapper);

		return result;
	}

	/**
	 * Select.
	 *
	 * @param whereClause the where clause
	 * @param params the params
	 * @return the list
	 */
	public List select(String whereClause, Map params) {
		// Appended with no separator, so the clause must begin with a space and " where " or "
		// order by ".
		String sql = Playlist.SQL_WHERE + whereClause;
		List result = namedJdbcTemplate.query(sql, params, rowMapper);

		return result;
	}

	/**
	 * Gets the all.
	 *
	 * @return the all
	 */
	public List getAll() {
		// An empty clause returns every playlist row.
		return select("", new HashMap());
	}

	/**
	 * Update.
	 *
	 * @param playlist the playlist
	 * @return the playlist
	 */
	public Playlist update(Playlist playlist) {
		try{
			BeanPropertySqlParameterSource namedParameters = new BeanPropertySqlParameterSource(playlist);
			// The row is located by id, so a null or unknown id matches nothing and fails the
			// count check below.
			int updated = namedJdbcTemplate.update(Playlist.SQL_UPDATE, namedParameters);
	
			// Exactly one row must change; zero or several both throw.
			if (updated != 1) {
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: "
								+ updated);
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}
		

		return playlist;
	}

	/**
	 * Gets the playlist group.
	 *
	 * @param playlistGroupId the playlist group id
	 * @return the playlist group
	 */
	public PlaylistGroup getPlaylistGroup(Integer playlistGroupId) {
		return getPlaylistGroup(new Long(playlistGroupId));
	}

	/**
	 * Gets the playlist group.
	 *
	 * @param playlistGroupId the playlist group id
	 * @return the playlist group
	 */
	// joins
	public PlaylistGroup getPlaylistGroup(Long playlistGroupId) {
		// Fails with NullPointerException until setPlaylistGroupService has been called.
		return playlistGroupService.get(playlistGroupId);
	}

	/**
	 * By(parent) join.
	 *
	 * @param playlistGroupId the playlist group id
	 * @return the by playlist group id
	 */
	public List getByPlaylistGroupId(Integer playlistGroupId) {
		return getByPlaylistGroupId(new Long(playlistGroupId));
	}

	/**
	 * Gets the playlists of a playlist group.
	 *
	 * @param playlistGroupId the playlist group id
	 * @return the by playlist group id
	 */
	public List getByPlaylistGroupId(Long playlistGroupId) {
		// Ordered by id, ascending; the :playlistGroupId placeholder must match the key given to
		// createParam.
		return select(" where playlistGroupId = :playlistGroupId order by id asc ", DaoUtil.createParam("playlistGroupId", playlistGroupId));
	}

	/**
	 * Gets the schedule details.
	 *
	 * @param id the id
	 * @return the schedule details
	 */
	public List getScheduleDetails(Integer id) {
		return getScheduleDetails(new Long(id));
	}

	/**
	 * Gets the schedule details.
	 *
	 * @param id the id
	 * @return the schedule details
	 */
	public List getScheduleDetails(Long id) {
		// Fails with NullPointerException until setScheduleDetailService has been called.
		return scheduleDetailService.getByPlaylistId(id);
	}

	/**
	 * Gets the playlist zones.
	 *
	 * @param id the id
	 * @return the playlist zones
	 */
	public List getPlaylistZones(Integer id) {
		return getPlaylistZones(new Long(id));
	}

	/**
	 * Gets the playlist zones.
	 *
	 * @param id the id
	 * @return the playlist zones
	 */
	public List getPlaylistZones(Long id) {
		// Fails with NullPointerException until setPlaylistZoneService has been called.
		return playlistZoneService.getByPlaylistId(id);
	}

	/** The playlist group service. */
	// services
	protected PlaylistGroupService playlistGroupService;
	
	/**
	 * Sets the playlist group service.
	 *
	 * @param playlistGroupService the new playlist group service
	 */
	public void setPlaylistGroupService(PlaylistGroupService playlistGroupService){
		this.playlistGroupService = playlistGroupService;
	}
	
	/** The schedule detail service. */
	protected ScheduleDetailService scheduleDetailService;
	
	/**
	 * Sets the schedule detail service.
	 *
	 * @param scheduleDetailService the new schedule detail service
	 */
	public void setScheduleDetailService(ScheduleDetailService scheduleDetailService){
		this.scheduleDetailService = scheduleDetailService;
	}
	
	/** The playlist zone service. */
	protected PlaylistZoneService playlistZoneService;
	
	/**
	 * Sets the playlist zone service.
	 *
	 * @param playlistZoneService the new playlist zone service
	 */
	public void setPlaylistZoneService(PlaylistZoneService playlistZoneService){
		this.playlistZoneService = playlistZoneService;
	}

	/**
	 * Rethrows the given throwable unchecked, without wrapping it.
	 *
	 * @param t the throwable
	 * @return never returns normally
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
