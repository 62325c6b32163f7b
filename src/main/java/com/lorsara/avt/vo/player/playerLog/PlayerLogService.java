/*
 * Reads and writes playerLog rows through the Spring JDBC templates inherited from VOService,
 * using the statements on PlayerLogBase, and adds two maintenance operations. cleanUp removes
 * every log dated on or before a cut-off, together with the rows of the error, event and display
 * tables that share a playerLog id. exportLog builds a filtered query, optionally joined to one of
 * those three tables, and hands the result set to ExportToCsvResultSetExtractor, which writes the
 * rows with a header line into the given file. Insert, update and delete bind parameters from the
 * bean, read the generated key back on insert, and throw on unexpected row counts.
 */
package com.lorsara.avt.vo.player.playerLog;

import com.lorsara.avt.vaadin.view.playerLog.PlayerLogFilterVo;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.io.File;
import java.util.Date;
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

public class PlayerLogService extends VOService {

  /**
   * Logs under the PlayerLog class name rather than this service's.
   */
  private static final Logger log = LoggerFactory.getLogger(PlayerLog.class);

  private VORowMapper rowMapper = new VORowMapper(PlayerLog.class);

  /** insert ====================================================================================================== */
  public PlayerLog add(PlayerLog playerLog) {
    // Clears any caller id; the value returned for the id column in the key holder replaces it.
    playerLog.setId(null);
    KeyHolder keyHolder = new GeneratedKeyHolder();
    SqlParameterSource parameter = new BeanPropertySqlParameterSource(playerLog);
    namedJdbcTemplate.update(PlayerLog.SQL_INSERT, parameter, keyHolder, new String[] { "id" });
    playerLog.setId(keyHolder.getKey().longValue());
    return playerLog;
  }


  /** update ====================================================================================================== */
  @SneakyThrows
  public PlayerLog update(PlayerLog playerLog) {
    int count = namedJdbcTemplate.update(PlayerLog.SQL_UPDATE, new BeanPropertySqlParameterSource(playerLog));
    // Exactly one row must change; 0 or several throw a checked Exception that @SneakyThrows
    // passes up undeclared.
    if (count != 1) {
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + count);
    }
    return playerLog;
  }


  /** delete ====================================================================================================== */
  @SneakyThrows
  public void delete(Long id) {
    Map param = DaoUtil.createParam(PlayerLog.FIELD_id, id);
    int count = namedJdbcTemplate.update(PlayerLog.SQL_DELETE, param);
    // Only zero affected rows fails; deleting several rows is accepted.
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
  public PlayerLog get(Long id) {
    Map param = DaoUtil.createParam(PlayerLog.FIELD_id, id);
    try {
      // No match raises EmptyResultDataAccessException, which is logged below and turned into a
      // null result; several matches still throw out of this method.
      PlayerLog playerLog = (PlayerLog) namedJdbcTemplate.queryForObject(PlayerLog.SQL_SELECT, param, rowMapper);
      return playerLog;
    } catch (EmptyResultDataAccessException e) {
      log.error("Unable to find record with: " + id);
    }
    return null;
  }


  /** select ====================================================================================================== */
  public PlayerLog get(Integer id) {
    return get(id.longValue());
  }


  /** select ====================================================================================================== */
  public List select(DaoSqlBuilder daoSqlBuilder) {
    boolean isWhereAlreadyApplied = !StringUtils.containsIgnoreCase(PlayerLog.SQL_WHERE, " where ");
    // The builder's SQL follows SQL_WHERE directly and runs on the plain template with no bound
    // parameters, so any values must already be inside that text.
    String sql = PlayerLog.SQL_WHERE + daoSqlBuilder.getSql(isWhereAlreadyApplied);
    List list = jdbcTemplate.query(sql, rowMapper);
    return list;
  }


  /**
   * WARNING: you should use the parameterised object version in DaoSqlBuilder.java as its much safer.
   */
  /** select ====================================================================================================== */
  public List select(String sqlSection, Map parameters) {
    // Appended verbatim, so the section supplies its own where keyword and names the placeholders
    // the map fills.
    String sql = PlayerLog.SQL_WHERE + sqlSection;
    List list = namedJdbcTemplate.query(sql, parameters, rowMapper);
    return list;
  }


  /** select ====================================================================================================== */
  public List getAll() {
    // An empty section leaves SQL_WHERE alone, so every playerLog row is returned.
    String sqlSection = "";
    Map param = new HashMap();
    return select(sqlSection, param);
  }


  /** ======================================================================================================
   * ===================== Service helper methods =====================
   * ====================================================================================================== */
  public void cleanUp(Date logDate) {

    // One map serves all four deletes, each binding :log_recorded_date to the cut-off.
    Map paramMap = new HashMap();
    paramMap.put("log_recorded_date", logDate);

    // Child rows go first because each delete finds them through a subquery on playerLog; removing
    // playerLog rows earlier would leave these subqueries empty and the child rows behind. The
    // comparison is inclusive, so a log dated exactly on logDate is removed.
    int errors = namedJdbcTemplate.update("delete from playerLogError " +
                            "  where id in (select id from playerLog where log_recorded_date <= :log_recorded_date)",
      paramMap);
    log.error("Truncated errors: " + errors);

    int events = namedJdbcTemplate.update("delete from playerLogEvent " +
      "  where id in (select id from playerLog where log_recorded_date <= :log_recorded_date)",
      paramMap);
    log.error("Truncated events: " + events);

    int display = namedJdbcTemplate.update("delete from playerLogDisplay" +
      " where id in (select id from playerLog where log_recorded_date <= :log_recorded_date)",
      paramMap);
    log.error("Truncated display: " + display);

    // Runs last, once no child table still needs these ids for its subquery.
    int logs = namedJdbcTemplate.update("delete from playerLog" +
      " where log_recorded_date <= :log_recorded_date",
      paramMap);
    log.error("Truncated logs: " + logs);
  }

  public void exportLog(PlayerLogFilterVo filterVo, File file) {

    String query = "";
    // A null or empty type exports plain playerLog rows via SQL_WHERE; Display, Event and Error
    // each join their table to playerLog on the shared id, with that table's columns listed first.
    if (filterVo.getType() != null && !filterVo.getType().isEmpty()) {
      if ("Display".equals(filterVo.getType())) {
        query =
          "select playerLogDisplay.id , "
            + "playerLogDisplay.end_date , "
            + "playerLogDisplay.media , "
            + "playerLogDisplay.start_date , "
            + PlayerLog.FIELD_log_code + " , "
            + PlayerLog.FIELD_group_name + " , "
            + PlayerLog.FIELD_device_name + " , "
            + PlayerLog.FIELD_status + " , "
            + PlayerLog.FIELD_description + " , "
            + PlayerLog.FIELD_log_mode + " , "
            + PlayerLog.FIELD_log_recorded_timestamp + " , "
            + PlayerLog.FIELD_log_recorded_date + " , "
            + PlayerLog.FIELD_log_type + " , "
            + PlayerLog.FIELD_device_mac + "  "
            + "from playerLogDisplay join playerLog on playerLogDisplay.id = playerLog.id " ;

      } else if ("Event".equals(filterVo.getType())) {
        query =
          "select playerLogEvent.id , "
            + "playerLogEvent.last_app_restart , "
            + "playerLogEvent.last_reboot , "
            + "playerLogEvent.last_app_update , "
            + "playerLogEvent.last_app_update_version , "
            + PlayerLog.FIELD_log_code + " , "
            + PlayerLog.FIELD_group_name + " , "
            + PlayerLog.FIELD_device_name + " , "
            + PlayerLog.FIELD_status + " , "
            + PlayerLog.FIELD_description + " , "
            + PlayerLog.FIELD_log_mode + " , "
            + PlayerLog.FIELD_log_recorded_timestamp + " , "
            + PlayerLog.FIELD_log_recorded_date + " , "
            + PlayerLog.FIELD_log_type + " , "
            + PlayerLog.FIELD_device_mac + "  "
            + "from playerLogEvent join playerLog on playerLogEvent.id = playerLog.id " ;
      } else if ("Error".equals(filterVo.getType())) {
        query =
          "select playerLogError.id , "
            + PlayerLog.FIELD_log_code + " , "
            + PlayerLog.FIELD_group_name + " , "
            + PlayerLog.FIELD_device_name + " , "
            + PlayerLog.FIELD_status + " , "
            + PlayerLog.FIELD_description + " , "
            + PlayerLog.FIELD_log_mode + " , "
            + PlayerLog.FIELD_log_recorded_timestamp + " , "
            + PlayerLog.FIELD_log_recorded_date + " , "
            + PlayerLog.FIELD_log_type + " , "
            + PlayerLog.FIELD_device_mac + "  "
            + "from playerLogError join playerLog on playerLogError.id = playerLog.id " ;
      }
    } else {
      query = PlayerLog.SQL_WHERE;
    }

    // Both name filters always apply; with no type chosen this lands straight after SQL_WHERE, as
    // in ... from playerLog  where device_name like :device_name and group_name like :group_name.
    query += " where device_name like :device_name"
          + " and group_name like :group_name";

    // Each date bound is added only when set; with only a from date the query ends in and
    // log_recorded_date >= :log_recorded_dateFromDate, and both bounds are inclusive.
    if (filterVo.getFromDate() != null) {
      java.sql.Date date = new java.sql.Date(filterVo.getFromDate().getTime());
      query += " and log_recorded_date >= :log_recorded_dateFromDate";
    }

    if (filterVo.getToDate() != null) {
      java.sql.Date date = new java.sql.Date(filterVo.getToDate().getTime());
      query += " and log_recorded_date <= :log_recorded_dateToDate";
    }

    Map paramMap = new HashMap();
    // Wraps each name in % wildcards so it matches anywhere in the column; a player name of lobby
    // becomes %lobby%, and an empty name matches any non-null value.
    paramMap.put("device_name", "%" + filterVo.getPlayerName() + "%");
    paramMap.put("group_name", "%" + filterVo.getPlayerGroupName() + "%");
    // Both date entries are always put, even when null; only the placeholders added above are read
    // from the map.
    paramMap.put("log_recorded_dateFromDate", filterVo.getFromDate());
    paramMap.put("log_recorded_dateToDate", filterVo.getToDate());

    // The extractor writes every row into the file, with column names as a header, so the file is
    // this method's only output.
    ExportToCsvResultSetExtractor exportToCsv = new ExportToCsvResultSetExtractor(this, file);
    namedJdbcTemplate.query(query, paramMap, exportToCsv);
  }

}
