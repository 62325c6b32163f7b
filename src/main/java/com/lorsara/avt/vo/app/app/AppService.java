/*
 * Reads and writes rows of the app table as App beans through the namedJdbcTemplate from
 * VOService, so setDataSource must be called before any method here. add inserts a bean and stores
 * the generated key back in it. get and select turn rows into App beans with the one shared
 * rowMapper, and getByAppGroupId is built on select.
 */
package com.lorsara.avt.vo.app.app;

import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.mapper.VORowMapper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Data service Java class for table: app
 */
public class AppService extends VOService {

  private static final Logger log = LoggerFactory.getLogger(App.class);

  private VORowMapper rowMapper = new VORowMapper(App.class);

  public App add(App app) {
    // The id is bound as null in SQL_INSERT, so the new row's id is the key the database returns
    // for the "id" column, read back below.
    app.setId(null);
    KeyHolder keyHolder = new GeneratedKeyHolder();
    namedJdbcTemplate.update(App.SQL_INSERT, new BeanPropertySqlParameterSource(app), keyHolder, new String[] {"id"});
    app.setId(keyHolder.getKey().longValue());
    return app;
  }

  /** The app with that id, or null when there is none. */
  public App get(java.lang.Long id) {
    try {
      // The key "app.id" from FIELD_id binds the ":app.id" placeholder in SQL_SELECT.
      return (App) namedJdbcTemplate.queryForObject(App.SQL_SELECT, DaoUtil.createParam(App.FIELD_id, id), rowMapper);
    } catch (EmptyResultDataAccessException e) {
      log.error("Unable to find record with: " + id);
      return null;
    }
  }

  /** sqlSection goes verbatim after "from app " and carries its own "where" and named parameters. */
  public List select(String sqlSection, Map parameters) {
    return namedJdbcTemplate.query(App.SQL_BASE + sqlSection, parameters, rowMapper);
  }

  public List getByAppGroupId(java.lang.Long appGroupId) {
    // Rows come back sorted by id, ascending.
    return select(" where appGroupId = :appGroupId order by id asc ", DaoUtil.createParam("appGroupId", appGroupId));
  }
}
