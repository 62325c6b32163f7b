/*
 * Persists PlaylistCombo objects, which span two tables: the playlist row goes through the
 * injected PlaylistService and the playlistCombo row through this class's own SQL. On add the
 * playlist row is written first so that its id can be reused. On delete the combo row is removed
 * before the playlist row, and on update the playlist row is updated before the combo row. The
 * parent must be set before any write, and the detail service must be set before details are read.
 * Reads join both tables and map rows back to PlaylistCombo through one shared VORowMapper.
 */
package com.lorsara.avt.vo.playlist.playlistCombo;

import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.playlist.playlistComboDetail.PlaylistComboDetailService;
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

public class PlaylistComboService extends VOService {

  private static final Logger log = LoggerFactory.getLogger(PlaylistCombo.class);

  private VORowMapper rowMapper = new VORowMapper(PlaylistCombo.class);

  /**
   * Null until setParent is called, and add, delete and update dereference it without a check.
   */
  private PlaylistService parent = null;

  public void setParent(PlaylistService parent) { this.parent = parent; }

  @SuppressWarnings("unused")
  public PlaylistCombo add(PlaylistCombo o) {
    // the parent playlist row is inserted first and its id is reused for the combo row
    Playlist base=parent.add(o);

    o.setId(base.getId());

    // The id is supplied explicitly from the playlist row, so the key holder receives no value
    // that this method reads.
    GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

    SqlParameterSource paramSource = new BeanPropertySqlParameterSource(o);

    namedJdbcTemplate.update(PlaylistCombo.SQL_INSERT, paramSource, keyHolder, new String[] { "id" });

    return o;
  }

  @SneakyThrows
  public void delete(Long id) {
    // The key "playlistCombo.id" fills the :playlistCombo.id placeholder in SQL_DELETE.
    Map params = DaoUtil.createParam(PlaylistCombo.FIELD_id, id);

    int affectedRecords = namedJdbcTemplate.update(PlaylistCombo.SQL_DELETE, params);

    // SneakyThrows lets this checked Exception escape undeclared; because it is thrown here, the
    // playlist row is not deleted when no combo row matched.
    if (affectedRecords == 0) {
      throw new Exception("Unable to delete, no record was deleted, affected records: " + affectedRecords);
    }
    // The playlist row is removed only after its combo row is gone.
    parent.delete(id);
  }

  public void delete(Integer id) {
    // Passing a null Integer throws a NullPointerException at intValue.
    delete(new Long(id.intValue()));
  }

  @SuppressWarnings("unchecked")
  public PlaylistCombo get(Long id) {
    Map params = DaoUtil.createParam(PlaylistCombo.FIELD_id, id);
    PlaylistCombo object = null;
    try {
      // queryForObject throws EmptyResultDataAccessException when no row matches, which is caught
      // so that the method returns null; the catch does not cover a query that matches more than
      // one row.
      object = (PlaylistCombo)namedJdbcTemplate.queryForObject(PlaylistCombo.SQL_SELECT, params, this.rowMapper);
    } catch (EmptyResultDataAccessException e) {
      log.error("Unable to find record with: " + id);
    }
    return object;
  }

  public PlaylistCombo get(Integer id) {
    return get(new Long(id.intValue()));
  }

  public List select(DaoSqlBuilder sql) {
    String q = PlaylistCombo.SQL_WHERE;

    // SQL_WHERE already contains " where ", so hasWhere is false and getSql is told not to open a
    // new where clause.
    boolean hasWhere = !StringUtils.containsIgnoreCase(q, " where ");

    q = q + sql.getSql(hasWhere);

    // Runs on the plain jdbcTemplate with no parameter map, so any values must already be inside
    // the builder's SQL.
    return this.jdbcTemplate.query(q, this.rowMapper);
  }

  @SuppressWarnings("rawtypes")
  public List select(String q, Map params) {
    // For example, q = " and playlist.status = :status" produces the joined select narrowed by
    // status, and an empty q returns every combo that has a playlist row.
    q = PlaylistCombo.SQL_WHERE + q;

    return this.namedJdbcTemplate.query(q, params, this.rowMapper);
  }

  public List getAll() {
    return select("", new HashMap());
  }

  @SneakyThrows
  public PlaylistCombo update(PlaylistCombo o) {
    // The playlist columns are written through PlaylistService before the combo row is updated.
    parent.update(o);

    SqlParameterSource params = new BeanPropertySqlParameterSource(o);

    int affectedRows = this.namedJdbcTemplate.update(PlaylistCombo.SQL_UPDATE, params);

    // Exactly one matching row is required; 0 or more than 1 raises an exception, although the
    // playlist update has already run.
    if (affectedRows != 1) {
      throw new Exception(
        "This should not have happened but sql update detected either 0 or many records updated: " + affectedRows);
    }

    return o;
  }

  protected PlaylistComboDetailService playlistComboDetailService;

  @SuppressWarnings("rawtypes")
  public List getPlaylistComboDetails(Integer id) {
    return getPlaylistComboDetails(new Long(id.intValue()));
  }

  @SuppressWarnings("rawtypes")
  public List getPlaylistComboDetails(Long id) {
    // Throws a NullPointerException unless setPlaylistComboDetailService was called first.
    return this.playlistComboDetailService.getByPlaylistComboId(id);
  }

  public void setPlaylistComboDetailService(PlaylistComboDetailService svc) {
    this.playlistComboDetailService = svc;
  }
}
