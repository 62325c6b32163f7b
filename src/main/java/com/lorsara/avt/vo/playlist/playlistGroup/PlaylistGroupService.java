/*
 * Runs create, read, update and delete operations on the playlistGroup table through the inherited
 * JDBC templates, mapping each row to a PlaylistGroup with one shared row mapper. Integer
 * overloads widen to Long and delegate, so a null Integer fails with a NullPointerException. The
 * playlists of a group come from an injected PlaylistService, which setPlaylistService must supply
 * before getPlaylists is called.
 */
package com.lorsara.avt.vo.playlist.playlistGroup;

import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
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

public class PlaylistGroupService extends VOService {
	private static final Logger log = LoggerFactory.getLogger(PlaylistGroup.class);
	private VORowMapper rowMapper = new VORowMapper(PlaylistGroup.class);
	
	public PlaylistGroup add(final PlaylistGroup playlistGroup) {
		// Clears the id so :id binds as null and the database assigns the key, which is then read
		// back from the holder and written onto the same object that is returned.
		playlistGroup.setId(null);
		KeyHolder holder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(playlistGroup);
		namedJdbcTemplate.update(PlaylistGroupBase.SQL_INSERT, params, holder, new String[] {"id"});
		playlistGroup.setId(holder.getKey().longValue());
		return playlistGroup;
	}

	@SneakyThrows
	public void delete(Long id) {
		// Zero affected rows means no such id; the checked Exception is rethrown unchecked through
		// @SneakyThrows.
		int res = namedJdbcTemplate.update(PlaylistGroupBase.SQL_DELETE, DaoUtil.createParam(PlaylistGroupBase.FIELD_id, id));
		if (res == 0) {
			throw new Exception("Unable to delete, no record was deleted, affected records: " + res);
		}
	}
	public void delete(Integer id) {
		delete(id.longValue());
	}
	
	
	public PlaylistGroup get(Long id) {
		PlaylistGroup playlistGroup = null;
		Map param = DaoUtil.createParam(PlaylistGroupBase.FIELD_id, id);
		try {
			// queryForObject throws EmptyResultDataAccessException when no row matches; that case
			// is logged and null is returned, while other data access errors propagate.
			playlistGroup = (PlaylistGroup)namedJdbcTemplate.queryForObject(PlaylistGroupBase.SQL_SELECT, param, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			String message = "Unable to find record with: " + id;
			log.error(message);
		}

		return playlistGroup;
	}

	public PlaylistGroup get(Integer id) {
		return get(id.longValue());
	}

	public List select(DaoSqlBuilder dsb) {
		// SQL_BASE contains no " where ", so true is passed; the builder's SQL then runs without
		// bound parameters.
		String where = dsb.getSql(!StringUtils.containsIgnoreCase(PlaylistGroup.SQL_BASE, " where "));
		String sql = PlaylistGroup.SQL_BASE + where;
		return jdbcTemplate.query(sql, rowMapper);
	}

	public List select(String where, Map param) { 
		// The where text is appended verbatim and must start with a space; an empty string, as
		// getAll passes, selects every row.
		String sql = PlaylistGroup.SQL_BASE + where;
		return namedJdbcTemplate.query(sql, param, rowMapper);
	}

	public List getAll() {
		return select("", new HashMap());
	}
	
	@SneakyThrows
	public PlaylistGroup update(PlaylistGroup playlistGroup) {
		BeanPropertySqlParameterSource temp=new BeanPropertySqlParameterSource(playlistGroup);
		int res = namedJdbcTemplate.update(PlaylistGroupBase.SQL_UPDATE, temp);
		// Anything other than exactly one updated row, such as 0 for an unknown id, is raised as
		// an unchecked exception after the statement has run.
		if (res != 1) {
			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + res);
		}
		return playlistGroup;
	}
 
	protected PlaylistService playlistService;

	public List getPlaylists(Integer id) {
		return getPlaylists(id.longValue());
	}

	public List getPlaylists(Long id) {
		return playlistService.getByPlaylistGroupId(id);
	}

	public void setPlaylistService(PlaylistService playlistService) {
		this.playlistService = playlistService;
	}
}
