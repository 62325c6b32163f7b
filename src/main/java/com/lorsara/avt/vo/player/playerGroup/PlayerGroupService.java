/*
 * Reads and writes playerGroup rows through the Spring JDBC templates inherited from VOService,
 * using the statements defined on PlayerGroupBase and a row mapper bound to PlayerGroup. Writes
 * bind values by reading the group's properties, and the insert takes the database-generated id
 * back into the object. Lookups of a group's players and schedules are handed to a PlayerService
 * and a ScheduleService, which must be set through their setters before those lookups are called.
 * The Integer overloads widen the id and delegate to the Long versions.
 */
package com.lorsara.avt.vo.player.playerGroup;

import com.lorsara.avt.vo.player.player.PlayerService;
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

public class PlayerGroupService extends VOService {

  /**
   * Logs under the PlayerGroup class name rather than this service's.
   */
  private static final Logger log = LoggerFactory.getLogger(PlayerGroup.class);

  /**
   * Turns each result row into a PlayerGroup; shared by every query in this service.
   */
  private VORowMapper rowMapper = new VORowMapper(PlayerGroup.class);

  protected PlayerService playerService;
  protected ScheduleService scheduleService;

  /** insert ====================================================================================================== */
  public PlayerGroup add(PlayerGroup playerGroup) {
    // Clears any caller-supplied id; the value returned for the id column in the key holder then
    // replaces it, so the returned object carries the stored key.
    playerGroup.setId(null);
    KeyHolder keyHolder = new GeneratedKeyHolder();
    SqlParameterSource parameter = new BeanPropertySqlParameterSource(playerGroup);
    namedJdbcTemplate.update(PlayerGroup.SQL_INSERT, parameter, keyHolder, new String[] { "id" });
    playerGroup.setId(keyHolder.getKey().longValue());
    return playerGroup;
  }


  /** update ====================================================================================================== */
  @SneakyThrows
  public PlayerGroup update(PlayerGroup playerGroup) {
    int count = namedJdbcTemplate.update(PlayerGroup.SQL_UPDATE, new BeanPropertySqlParameterSource(playerGroup));
    // Exactly one row must change, so a missing id gives 0 and throws; @SneakyThrows lets this
    // checked Exception leave without a throws clause.
    if (count != 1) {
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + count);
    }
    return playerGroup;
  }


  /** delete ====================================================================================================== */
  @SneakyThrows
  public void delete(Long id) {
    Map param = DaoUtil.createParam(PlayerGroup.FIELD_id, id);
    int count = namedJdbcTemplate.update(PlayerGroup.SQL_DELETE, param);
    // Only zero affected rows fails; a count above one is accepted.
    if (count == 0) {
      throw new Exception("Unable to delete, no record was deleted, affected records: " + count);
    }
  }


  /** delete ====================================================================================================== */
  public void delete(Integer id) {
    // Unboxing a null Integer throws NullPointerException before any SQL runs.
    delete(id.longValue());
  }


  /** select ====================================================================================================== */
  public PlayerGroup get(Long id) {
    Map param = DaoUtil.createParam(PlayerGroup.FIELD_id, id);
    try {
      // queryForObject throws EmptyResultDataAccessException when no row matches, which is logged
      // and turned into a null result; more than one match still throws out of this method.
      return (PlayerGroup) namedJdbcTemplate.queryForObject(PlayerGroup.SQL_SELECT, param, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      log.error("Unable to find record with: " + id);
    }
    return null;
  }


  /** select ====================================================================================================== */
  public PlayerGroup get(Integer id) {
    return get(id.longValue());
  }


  /** select ====================================================================================================== */
  public List select(DaoSqlBuilder daoSqlBuilder) {
    boolean isWhereAlreadyApplied = !StringUtils.containsIgnoreCase(PlayerGroup.SQL_WHERE, " where ");
    // The builder's SQL is appended straight after SQL_WHERE and run through the plain template
    // with no bound parameters, so any values must already be in that text.
    String sql = PlayerGroup.SQL_WHERE + daoSqlBuilder.getSql(isWhereAlreadyApplied);
    return jdbcTemplate.query(sql, rowMapper);
  }


  /**
   * WARNING: you should use the parameterised object version in DaoSqlBuilder.java as its much safer.
   */
  /** select ====================================================================================================== */
  public List select(String sqlSection, Map parameters) {
    // The section is concatenated verbatim, so it must start with its own where clause, and its
    // named placeholders are filled from the parameters map.
    String sql = PlayerGroup.SQL_WHERE + sqlSection;
    return namedJdbcTemplate.query(sql, parameters, rowMapper);
  }


  /** select ====================================================================================================== */
  public List getAll() {
    // An empty section with no parameters runs SQL_WHERE unchanged, returning every playerGroup
    // row.
    String sqlSection = "";
    Map param = new HashMap();
    return select(sqlSection, param);
  }


  /** select ====================================================================================================== */
  public List getPlayers(Integer id) {
    return getPlayers(id.longValue());
  }
  public List getPlayers(Long id) {
    // Throws NullPointerException if setPlayerService has not been called.
    return this.playerService.getByPlayerGroupId(id);
  }

  /** select ====================================================================================================== */
  public List getSchedules(Integer id) {
    return getSchedules(id.longValue());
  }
  public List getSchedules(Long id) {
    // Needs setScheduleService to have been called first, or this dereferences null.
    return this.scheduleService.getByPlayerGroupId(id);
  }


  /** ======================================================================================================
   * If your service has child records, you are required to inject the children's service class in order to call them
   * ====================================================================================================== */

  public void setPlayerService(PlayerService playerService) {
    this.playerService = playerService;
  }
  public void setScheduleService(ScheduleService scheduleService) {
    this.scheduleService = scheduleService;
  }
}
