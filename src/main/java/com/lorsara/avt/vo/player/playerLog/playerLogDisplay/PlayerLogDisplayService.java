package com.lorsara.avt.vo.player.playerLog.playerLogDisplay;

import com.lorsara.avt.vo.player.playerLog.PlayerLog;
import com.lorsara.avt.vo.player.playerLog.PlayerLogService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/**Class PlayerLogDisplayService
 */

public class PlayerLogDisplayService extends VOService
{
	private static final Log log = LogFactory.getLog(PlayerLogDisplay.class);

	private VORowMapper rowMapper = new VORowMapper(PlayerLogDisplay.class);
	private PlayerLogService parent = null;

  /**
   * setParent
   *
   * @param data
   */
  public void setParent(PlayerLogService data)
  {
    this.parent = data;
  }

  /**
   * Add a new Record into the DB
   * @param vo
   * @return PlayerLogDisplay
   */
  public PlayerLogDisplay add (PlayerLogDisplay vo)
  {
  	// The playerLog row is inserted first because the display row reuses its id as the key.
  	PlayerLog parentVO = parent.add(vo);
  	vo.setId(parentVO.getId());
  	GeneratedKeyHolder holder = new GeneratedKeyHolder ();
  	BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource (vo);
  	namedJdbcTemplate.update (PlayerLogDisplay.SQL_INSERT, param , holder, new String [] {"id"});
		return vo;
  }

  /**
   * Delete a record from the DB
   * @param id
   */
  @SneakyThrows
  public void delete(Long id)
  {
    // The map key matches the :playerLogDisplay.id placeholder in SQL_DELETE.
    Map<String, Object> param = DaoUtil.createParam(PlayerLogDisplay.FIELD_id, id );
    int affectedRows = namedJdbcTemplate.update (PlayerLogDisplay.SQL_DELETE, param);
    // The child row goes first. When none matches, this throws before touching playerLog, and
    // @SneakyThrows lets the checked exception escape undeclared.
    if (affectedRows == 0)
      throw new Exception("Unable to delete, no record was deleted, affected records: " + affectedRows );
		parent.delete(id);

  }

  /**
   * Delete a record from the DB
   * @param id
   */
  public void delete(Integer id)
  {
		// A null id fails here with NullPointerException.
		delete (id.longValue());
  }

  /**
   * Gets the PlayerLogDisplay
   * @param id
   * @return PlayerLogDisplay
   */
  public PlayerLogDisplay get(Long id)
  {
    PlayerLogDisplay vo = null;
    Map<String, Object> param = DaoUtil.createParam(PlayerLogDisplay.FIELD_id, id );
    try
    {
      // Zero rows yields null below; more than one row is not caught and propagates.
      vo = (PlayerLogDisplay) namedJdbcTemplate.queryForObject (PlayerLogDisplay.SQL_SELECT, param, rowMapper);
  } catch (EmptyResultDataAccessException e)
  {
    log.error("Unable to find record with: " + id);
  }
    return vo;
  }

  /**
   * Gets the PlayerLogDisplay
   * @param id
   * @return PlayerLogDisplay
   */
  public PlayerLogDisplay get(Integer id)
  {
    return get(id.longValue());
  }

  /**
   * If the where clause is empty, all records are returned
   * @param where
   * @return list of PlayerLogDisplay
   */
  public List select(DaoSqlBuilder where)
  {
		// This is always false for SQL_WHERE, since it already carries ' where ', so getSql
		// receives false.
		boolean containsWhere = StringUtils.containsIgnoreCase(PlayerLogDisplay.SQL_WHERE, " where ");
    String sql = PlayerLogDisplay.SQL_WHERE + where.getSql(!containsWhere);
    List  ret = jdbcTemplate.query(sql, rowMapper);
    return ret;
  }

  /**
   * Select PlayerLogDisplay by a named parameter query;
   * the given sql is appended to the base where clause
   *
   * @param sql
   * @param param
   * @return list of PlayerLogDisplay
   */
  public List select(String sql, Map <String, Object> param)
  {
		// The text is appended right after the join condition. A filter must begin with 'and', and
		// an empty string returns all joined rows.
		sql = PlayerLogDisplay.SQL_WHERE + sql;
    List  ret = namedJdbcTemplate.query(sql, param, rowMapper);
    return ret;
  }

  /**
   * Select all PlayerLogDisplay from DB
   * @return list of PlayerLogDisplay
   */
  public List getAll()
  {
    return select ("", new HashMap <String, Object>());
  }

  /**
   * Update PlayerLogDisplay in DB
   * @param vo
   * @return PlayerLogDisplay
   * @throws Exception
   */
  @SneakyThrows
  public PlayerLogDisplay update(PlayerLogDisplay vo)
  {
  	// playerLog is updated first; if the child update then fails, that parent change has already
  	// been issued.
  	parent.update(vo);
    BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource(vo);
    int affectedRows = namedJdbcTemplate.update (PlayerLogDisplay.SQL_UPDATE, param);
    // Zero or several matching rows both throw, undeclared via @SneakyThrows.
    if (affectedRows != 1)
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + affectedRows );
		return vo;
  }

}
