/*
 * Runs create, read, update and delete operations on the playlistZone table through the inherited
 * JDBC templates, mapping rows to PlaylistZone with a shared row mapper. It also resolves a zone's
 * related records: the template zone and the playlist by id through injected services, the zone
 * details through PlaylistZoneDetailService, and lists of zones filtered by template zone or
 * playlist id. Each related-record method needs its service set through the matching setter first,
 * or it fails with a NullPointerException. Integer overloads widen to Long and delegate.
 */
package com.lorsara.avt.vo.playlistZone;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.playlistZone.playlistZoneDetail.PlaylistZoneDetailService;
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

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class PlaylistZoneService extends VOService {
	private static final Logger log = LoggerFactory.getLogger(PlaylistZone.class);
	private VORowMapper rowMapper = new VORowMapper(PlaylistZone.class);
	
	public PlaylistZone add(final PlaylistZone playlistZone) {
		// Nulls the id so the database generates it; the key from column id is copied back onto
		// the passed object, which is returned.
		playlistZone.setId(null);
		KeyHolder holder = new GeneratedKeyHolder();
		SqlParameterSource params = new BeanPropertySqlParameterSource(playlistZone);
		namedJdbcTemplate.update(PlaylistZoneBase.SQL_INSERT, params, holder, new String[] {"id"});
		playlistZone.setId(holder.getKey().longValue());
		return playlistZone;
	}

	@SneakyThrows
	public void delete(Long id) {
		// A count of zero means nothing matched the id and is thrown as an unchecked Exception via
		// @SneakyThrows.
		int res = namedJdbcTemplate.update(PlaylistZoneBase.SQL_DELETE, DaoUtil.createParam(PlaylistZoneBase.FIELD_id, id));
		if (res == 0) {
			throw new Exception("Unable to delete, no record was deleted, affected records: " + res);
		}
	}
	public void delete(Integer id) {
		delete(id.longValue());
	}
	
	
	public PlaylistZone get(Long id) {
		PlaylistZone playlistZone = null;
		Map param = DaoUtil.createParam(PlaylistZoneBase.FIELD_id, id);
		try {
			// No matching row is logged and yields null; other errors from queryForObject, such as
			// too many rows, propagate.
			playlistZone = (PlaylistZone)namedJdbcTemplate.queryForObject(PlaylistZoneBase.SQL_SELECT, param, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			String message = "Unable to find record with: " + id;
			log.error(message);
		}

		return playlistZone;
	}

	public PlaylistZone get(Integer id) {
		return get(id.longValue());
	}

	public List select(DaoSqlBuilder dsb) {
		// SQL_BASE holds no " where ", so the builder always gets true, and its SQL runs with no
		// bound parameters.
		String where = dsb.getSql(!StringUtils.containsIgnoreCase(PlaylistZone.SQL_BASE, " where "));
		String sql = PlaylistZone.SQL_BASE + where;
		return jdbcTemplate.query(sql, rowMapper);
	}

	public List select(String where, Map param) { 
		// The where text is concatenated as is, so it needs its own leading space; getAll passes
		// an empty string to fetch every row.
		String sql = PlaylistZone.SQL_BASE + where;
		return namedJdbcTemplate.query(sql, param, rowMapper);
	}

	public List getAll() {
		return select("", new HashMap());
	}
	
	@SneakyThrows
	public PlaylistZone update(PlaylistZone playlistZone) {
		BeanPropertySqlParameterSource temp=new BeanPropertySqlParameterSource(playlistZone);
		int res = namedJdbcTemplate.update(PlaylistZoneBase.SQL_UPDATE, temp);
		// Exactly one row must change; 0 for an unknown id, or more than one, raises an unchecked
		// exception after the update has run.
		if (res != 1) {
			throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + res);
		}
		return playlistZone;
	}
  
	protected TemplateZoneService templateZoneService;

	public TemplateZone getTemplateZone(Integer id) {
		return getTemplateZone(id.longValue());
	}

	public TemplateZone getTemplateZone(Long id) {
		return templateZoneService.get(id);
	}

	public List getByTemplateZoneId(Integer idValue) {
		return getByTemplateZoneId(idValue.longValue());
	}

	public List getByTemplateZoneId(Long idValue) {
		// The map key templateZoneId matches the :templateZoneId placeholder; results come back in
		// ascending id order, so zones with ids 7, 3 and 5 are listed as 3, 5, 7.
		return select(" where templateZoneId = :templateZoneId order by id asc ", DaoUtil.createParam("templateZoneId", idValue));
	}

	public void setTemplateZoneService(TemplateZoneService templateZoneService) {
		this.templateZoneService = templateZoneService;
	}

	protected PlaylistZoneDetailService playlistZoneDetailService;

	public List getPlaylistZoneDetails(Integer id) {
		return getPlaylistZoneDetails(id.longValue());
	}

	public List getPlaylistZoneDetails(Long id) {
		return playlistZoneDetailService.getByPlaylistZoneId(id);
	}

	public void setPlaylistZoneDetailService(PlaylistZoneDetailService playlistZoneDetailService) {
		this.playlistZoneDetailService = playlistZoneDetailService;
	}

	protected PlaylistService playlistService;

	public Playlist getPlaylist(Integer id) {
		return getPlaylist(id.longValue());
	}

	public Playlist getPlaylist(Long id) {
		return playlistService.get(id);
	}

	public List getByPlaylistId(Integer idValue) {
		return getByPlaylistId(idValue.longValue());
	}

	public List getByPlaylistId(Long idValue) {
		// Same pattern as getByTemplateZoneId, filtering on playlistId instead.
		return select(" where playlistId = :playlistId order by id asc ", DaoUtil.createParam("playlistId", idValue));
	}

	public void setPlaylistService(PlaylistService playlistService) {
		this.playlistService = playlistService;
	}
}
