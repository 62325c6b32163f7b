/*
 * Reads and writes appGroup rows through the named-parameter and plain JDBC templates inherited
 * from VOService, turning rows into AppGroup beans with one shared row mapper. add and update bind
 * parameters from the bean's getters; get and delete bind a map keyed by FIELD_id. get returns
 * null when no row matches, while delete and update throw when the affected row count is not what
 * they expect. The Integer overloads widen to Long and call the Long versions. getApps depends on
 * an AppService that must first be injected through setAppService.
 */
package com.lorsara.avt.vo.app.appGroup;

import com.lorsara.avt.vo.app.app.AppService;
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
 * Data service Java class for table: appGroup 
 *
 */
@SuppressWarnings("unused")
public class AppGroupService extends  VOService {

  /**
   * Log entries appear under the AppGroup class name, not this service's.
   */
  private static final Logger log = LoggerFactory.getLogger(AppGroup.class);
  protected AppService  appService;

  /**
   * One mapper instance, built for AppGroup, serves every query here, which is why get can cast
   * its result to AppGroup.
   */
  private VORowMapper rowMapper = new VORowMapper(AppGroup.class);

  public AppGroup add(AppGroup appGroup) {
    appGroup.setId(null); // force null to allow DB to generate identity

    KeyHolder keyHolder = new GeneratedKeyHolder();
    // Reads :id, :name and :lastUpdated from the bean's getters; because id was just nulled, the
    // insert binds null for it and the database assigns the key.
    final SqlParameterSource namedParameters = new BeanPropertySqlParameterSource(appGroup);
    namedJdbcTemplate.update(AppGroupBase.SQL_INSERT, namedParameters,keyHolder,new String[] {"id"});

    // The insert must return the generated id column; its value is stored on the same bean, so the
    // caller gets back the object it passed in, now carrying its key.
    appGroup.setId(keyHolder.getKey().longValue());

    return appGroup;
  }

  @SneakyThrows
  public void delete(java.lang.Long id) {

    // The map key is FIELD_id, which is the same text as the :appGroup.id placeholder in
    // SQL_DELETE.
    final Map<String,Object> params = DaoUtil.createParam(AppGroup.FIELD_id, id);

    int recordsDeleted = namedJdbcTemplate.update(AppGroupBase.SQL_DELETE, params);

    // Deleting an id that does not exist throws. @SneakyThrows lets this checked Exception escape
    // without a throws clause.
    if (recordsDeleted == 0) {
      throw new Exception("Unable to delete, no record was deleted, affected records: " + recordsDeleted);
    }
  }
  /**
   * A null Integer throws NullPointerException when it is unboxed.
   */
  public void delete(java.lang.Integer idInt) {
    delete(idInt.longValue());
  } 

  public AppGroup get(java.lang.Long id) {
    AppGroup query = null;

    Map<String,Object> params = DaoUtil.createParam(AppGroup.FIELD_id, id);

    try {
      // With zero rows, queryForObject throws EmptyResultDataAccessException, which is caught
      // below, so a missing id logs an error and returns null. With more than one row it throws a
      // different exception that is not caught here.
      query = (AppGroup) namedJdbcTemplate.queryForObject(AppGroupBase.SQL_SELECT, params, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      String message = "Unable to find record with: " + id;
      log.error(message);
    }
    return query;
  }
  public AppGroup get(java.lang.Integer idInt) {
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

    // SQL_BASE contains no " where ", so where is true for every call.
    boolean where = !StringUtils.containsIgnoreCase(AppGroupBase.SQL_BASE , " where ");
    String sql = new StringBuilder(AppGroupBase.SQL_BASE).append(builder.getSql(where)).toString();

    // Uses the plain jdbcTemplate with no parameter map, so any values in the builder's SQL must
    // be written inline.
    query = jdbcTemplate.query(sql, rowMapper);

    return query;
  } // end of select builder



  /**
   * @param sqlWhere
   * @param params
   * @return List of AppGroup objects
   */
  public List select(String sqlWhere, Map params) {
    List query;

    // sqlWhere is appended right after the trailing space of SQL_BASE. For example, "where
    // appGroup.name = :name" with params {name: "x"} selects the matching rows, and "" selects
    // every row, as getAll does.
    String sql = AppGroupBase.SQL_BASE + sqlWhere;

    query = namedJdbcTemplate.query(sql, params, rowMapper);

    return query;
  }

  public List getAll() {
    return select("",new HashMap<String,Object>());
  }


  @SneakyThrows
  public AppGroup update(AppGroup appGroup) {
    SqlParameterSource parametersToSubstitute = new BeanPropertySqlParameterSource(appGroup);
    // Every column is written from the bean, so any property left null is stored as null.
    int recordsUpdated = namedJdbcTemplate.update(AppGroupBase.SQL_UPDATE, parametersToSubstitute);
    // Zero rows means no row has this id. More than one means the id matched several rows. Either
    // case throws through @SneakyThrows.
    if (recordsUpdated != 1) {
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + recordsUpdated);
    }
    return appGroup;
  }


  public List getApps(java.lang.Integer appGroupIdInt) {
    return getApps(appGroupIdInt.longValue());
  }
  public List getApps(java.lang.Long appGroupId) {
    // appService is null until setAppService is called, so calling this first throws
    // NullPointerException.
    return appService.getByAppGroupId(appGroupId);
  }




  /*************************************************************************************************
   * Setters - Dependency Injection
   *************************************************************************************************/
  public void setAppService(AppService appService) {
    this.appService = appService;
  }






}
