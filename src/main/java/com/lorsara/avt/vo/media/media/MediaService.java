/*
 * Reads and writes media rows through the named-parameter and plain JDBC templates inherited from
 * VOService, turning rows into Media beans with one shared row mapper. add and update take their
 * parameters from the bean's getters; get and delete use a map keyed by FIELD_id. A missing row
 * makes get log and return null, whereas delete and update throw on an unexpected row count. The
 * Integer overloads widen to Long and call the Long versions. getPlaylistZoneDetails needs a
 * PlaylistZoneDetailService injected through its setter beforehand.
 */
package com.lorsara.avt.vo.media.media;

import com.lorsara.avt.vo.playlistZone.playlistZoneDetail.PlaylistZoneDetailService;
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

/**
 * Data service Java class for table: media 
 *
 */
@SuppressWarnings("unused")
public class MediaService extends  VOService {

  /**
   * Log entries appear under the Media class name.
   */
  private static final Logger log = LoggerFactory.getLogger(Media.class);
  protected PlaylistZoneDetailService  playlistZoneDetailService;

  /**
   * One mapper, built for Media, handles every query here; get casts its result to Media for that
   * reason.
   */
  private VORowMapper rowMapper = new VORowMapper(Media.class);

  public Media add(Media media) {
    media.setId(null); // force null to allow DB to generate identity

    KeyHolder keyHolder = new GeneratedKeyHolder();
    // Every placeholder in SQL_INSERT, including :id, is read from the bean. id was just set to
    // null, so the database generates the key.
    final SqlParameterSource namedParameters = new BeanPropertySqlParameterSource(media);
    namedJdbcTemplate.update(MediaBase.SQL_INSERT, namedParameters,keyHolder,new String[] {"id"});

    // The driver must return the generated id column; storing it on the bean lets the caller use
    // the same object as the saved row.
    media.setId(keyHolder.getKey().longValue());

    return media;
  }

  @SneakyThrows
  public void delete(java.lang.Long id) {

    // Keyed by FIELD_id because that text is the placeholder name in SQL_DELETE.
    final Map<String,Object> params = DaoUtil.createParam(Media.FIELD_id, id);

    int recordsDeleted = namedJdbcTemplate.update(MediaBase.SQL_DELETE, params);

    // A missing id throws. @SneakyThrows lets this checked Exception propagate undeclared.
    if (recordsDeleted == 0) {
      throw new Exception("Unable to delete, no record was deleted, affected records: " + recordsDeleted);
    }
  }
  /**
   * Unboxing a null Integer throws NullPointerException.
   */
  public void delete(java.lang.Integer idInt) {
    delete(idInt.longValue());
  } 

  public Media get(java.lang.Long id) {
    Media query = null;

    Map<String,Object> params = DaoUtil.createParam(Media.FIELD_id, id);

    try {
      // Zero rows raises EmptyResultDataAccessException, which is caught below, so the method logs
      // and returns null. More than one row raises an exception that propagates.
      query = (Media) namedJdbcTemplate.queryForObject(MediaBase.SQL_SELECT, params, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      String message = "Unable to find record with: " + id;
      log.error(message);
    }
    return query;
  }
  public Media get(java.lang.Integer idInt) {
    return get(idInt.longValue());
  }  

  /**
   * Appends the builder's SQL to the base select and runs it.
   *
   * @param builder
   * @return List
   */
  public List select(DaoSqlBuilder builder)
  {
    List query;

    // MediaBase.SQL_BASE has no " where ", so where is true for every call.
    boolean where = !StringUtils.containsIgnoreCase(MediaBase.SQL_BASE , " where ");
    String sql = new StringBuilder(MediaBase.SQL_BASE).append(builder.getSql(where)).toString();

    // Runs on the plain jdbcTemplate without parameters, so the builder's SQL must carry its
    // values inline.
    query = jdbcTemplate.query(sql, rowMapper);

    return query;
  } // end of select builder



  /**
   * @param sqlWhere
   * @param params
   * @return List of Media objects
   */
  public List select(String sqlWhere, Map params) {
    List query;

    // The clause follows the trailing space of SQL_BASE. For example, "where media.mediaGroupId =
    // :g" with params {g: 5} returns that group's rows, and "" returns all rows.
    String sql = MediaBase.SQL_BASE + sqlWhere;

    query = namedJdbcTemplate.query(sql, params, rowMapper);

    return query;
  }

  public List getAll() {
    return select("",new HashMap<String,Object>());
  }


  @SneakyThrows
  public Media update(Media media) {
    SqlParameterSource parametersToSubstitute = new BeanPropertySqlParameterSource(media);
    // Writes all fifteen columns from the bean, so a partly filled bean nulls the columns it
    // lacks.
    int recordsUpdated = namedJdbcTemplate.update(MediaBase.SQL_UPDATE, parametersToSubstitute);
    // Anything other than exactly one row throws: zero when no row has this id, more when several
    // rows share it.
    if (recordsUpdated != 1) {
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + recordsUpdated);
    }
    return media;
  }


  public List getPlaylistZoneDetails(java.lang.Integer mediaIdInt) {
    return getPlaylistZoneDetails(mediaIdInt.longValue());
  }
  public List getPlaylistZoneDetails(java.lang.Long mediaId) {
    // playlistZoneDetailService is null until its setter runs, and calling this before then throws
    // NullPointerException.
    return playlistZoneDetailService.getByMediaId(mediaId);
  }




  /*************************************************************************************************
   * Setters - Dependency Injection
   *************************************************************************************************/
  public void setPlaylistZoneDetailService(PlaylistZoneDetailService playlistZoneDetailService) {
    this.playlistZoneDetailService = playlistZoneDetailService;
  }






}
