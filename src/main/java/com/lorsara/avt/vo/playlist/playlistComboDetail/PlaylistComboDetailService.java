/*
 * Provides CRUD and lookups for PlaylistComboDetail rows in a single table, with the database
 * generating the id on insert. Custom queries are appended to SQL_BASE, and the filtered lookups
 * by combo id or playlist id pass through select(String, Map). Combo and playlist objects are
 * fetched through the injected PlaylistComboService and PlaylistService, which must be set through
 * the setters before those lookups are used.
 */
package com.lorsara.avt.vo.playlist.playlistComboDetail;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.playlist.playlistCombo.PlaylistCombo;
import com.lorsara.avt.vo.playlist.playlistCombo.PlaylistComboService;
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

public class PlaylistComboDetailService extends VOService {

  private static final Logger log = LoggerFactory.getLogger(PlaylistComboDetail.class);

  private VORowMapper rowMapper = new VORowMapper(PlaylistComboDetail.class);

  public PlaylistComboDetail add(PlaylistComboDetail o) {
    // Nulling the id means the insert binds NULL for id and the database supplies the key, which
    // is then read back.
    o.setId(null);

    KeyHolder keyHolder = new GeneratedKeyHolder();

    SqlParameterSource paramSource = new BeanPropertySqlParameterSource(o);

    namedJdbcTemplate.update(PlaylistComboDetail.SQL_INSERT, paramSource, keyHolder, new String[] { "id" });

    // getKey expects exactly one generated key; its longValue becomes the object's id.
    o.setId(keyHolder.getKey().longValue());

    return o;
  }

  @SneakyThrows
  public void delete(Long id) {
    Map params = DaoUtil.createParam(PlaylistComboDetail.FIELD_id, id);

    int affectedRecords = namedJdbcTemplate.update(PlaylistComboDetail.SQL_DELETE, params);

    // SneakyThrows rethrows this checked Exception undeclared when no row matched the id.
    if (affectedRecords == 0) {
      throw new Exception("Unable to delete, no record was deleted, affected records: " + affectedRecords);
    }
  }

  public void delete(Integer id) {
    delete(new Long(id.intValue()));
  }

  @SuppressWarnings("unchecked")
  public PlaylistComboDetail get(Long id) {
    Map params = DaoUtil.createParam(PlaylistComboDetail.FIELD_id, id);
    PlaylistComboDetail object = null;
    try {
      // Returns null, with a logged error, when no row matches; more than one match is not caught.
      object = (PlaylistComboDetail)namedJdbcTemplate.queryForObject(PlaylistComboDetail.SQL_SELECT, params,
        this.rowMapper);
    } catch (EmptyResultDataAccessException e) {
      log.error("Unable to find record with: " + id);
    }
    return object;
  }

  public PlaylistComboDetail get(Integer id) {
    return get(new Long(id.intValue()));
  }

  public List select(DaoSqlBuilder sql) {
    String q = PlaylistComboDetail.SQL_BASE;

    // SQL_BASE has no " where ", so hasWhere is true and the builder may open the clause.
    boolean hasWhere = !StringUtils.containsIgnoreCase(q, " where ");

    q = q + sql.getSql(hasWhere);

    return this.jdbcTemplate.query(q, this.rowMapper);
  }

  @SuppressWarnings("rawtypes")
  public List select(String q, Map params) {
    // For example, q = " where playlistId = :playlistId order by id asc" with playlistId=5 returns
    // that playlist's details, and an empty q returns every row.
    q = PlaylistComboDetail.SQL_BASE + q;

    return this.namedJdbcTemplate.query(q, params, this.rowMapper);
  }

  public List getAll() {
    return select("", new HashMap());
  }

  @SneakyThrows
  public PlaylistComboDetail update(PlaylistComboDetail o) {
    // Unlike PlaylistComboService.update, this writes one table only, with no parent call.
    SqlParameterSource params = new BeanPropertySqlParameterSource(o);

    int affectedRows = this.namedJdbcTemplate.update(PlaylistComboDetail.SQL_UPDATE, params);

    // Exactly one matching row is required; 0 or more than 1 raises an exception.
    if (affectedRows != 1) {
      throw new Exception(
        "This should not have happened but sql update detected either 0 or many records updated: " + affectedRows);
    }

    return o;
  }

  protected PlaylistComboService playlistComboService;

  public PlaylistCombo getPlaylistCombo(Integer id) {
    return getPlaylistCombo(new Long(id.intValue()));
  }

  public PlaylistCombo getPlaylistCombo(Long id) {
    // Throws a NullPointerException unless setPlaylistComboService was called; it returns null
    // when the combo is missing.
    return (PlaylistCombo)this.playlistComboService.get(id);
  }

  @SuppressWarnings("rawtypes")
  public List getByPlaylistComboId(Integer id) {
    return getByPlaylistComboId(new Long(id.intValue()));
  }

  @SuppressWarnings("rawtypes")
  public List getByPlaylistComboId(Long id) {
    // For id 7 the query appends " where playlistComboId = :playlistComboId order by id asc" with
    // playlistComboId=7, so details come back in id order.
    return select(" where playlistComboId = :playlistComboId order by id asc " , 
                  DaoUtil.createParam("playlistComboId",id));
  }

  protected PlaylistService playlistService;

  public Playlist getPlaylist(Integer id) {
    return getPlaylist(new Long(id.intValue()));
  }

  public Playlist getPlaylist(Long id) {
    // Throws a NullPointerException unless setPlaylistService was called first.
    return (Playlist)this.playlistService.get(id);
  }

  @SuppressWarnings("rawtypes")
  public List getByPlaylistId(Integer id) {
    return getByPlaylistId(new Long(id.intValue()));
  }

  @SuppressWarnings("rawtypes")
  public List getByPlaylistId(Long id) {
    // Lists every combo entry that points at this playlist, ordered by id.
    return select(" where playlistId = :playlistId order by id asc " , DaoUtil.createParam("playlistId",id));
  }

  public void setPlaylistComboService(PlaylistComboService svc) {
    this.playlistComboService = svc;
  }

  public void setPlaylistService(PlaylistService svc) {
    this.playlistService = svc;
  }
}
