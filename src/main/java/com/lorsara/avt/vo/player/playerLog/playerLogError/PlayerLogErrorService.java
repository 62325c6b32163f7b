package com.lorsara.avt.vo.player.playerLog.playerLogError;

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

/**Class PlayerLogErrorService
 */

public class PlayerLogErrorService extends VOService
{
	private static final Log log = LogFactory.getLog(PlayerLogError.class);

	private VORowMapper rowMapper = new VORowMapper(PlayerLogError.class);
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
   * @return PlayerLogError
   */
  public PlayerLogError add (PlayerLogError vo)
  {
  	// playerLog is inserted first; its returned id becomes this row's key.
  	PlayerLog parentVO = parent.add(vo);
  	vo.setId(parentVO.getId());
  	GeneratedKeyHolder holder = new GeneratedKeyHolder ();
  	BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource (vo);
  	namedJdbcTemplate.update (PlayerLogError.SQL_INSERT, param , holder, new String [] {"id"});
		return vo;
  }

  /**
   * Delete a record from the DB
   * @param id
   */
  @SneakyThrows
  public void delete(Long id)
  {
    Map<String, Object> param = DaoUtil.createParam(PlayerLogError.FIELD_id, id );
    int affectedRows = namedJdbcTemplate.update (PlayerLogError.SQL_DELETE, param);
    // Throwing here skips parent.delete, so a missing playerLogError row leaves playerLog
    // untouched. @SneakyThrows rethrows the checked exception undeclared.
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
		// A null id throws NullPointerException on unboxing.
		delete (id.longValue());
  }

  /**
   * Gets the PlayerLogError
   * @param id
   * @return PlayerLogError
   */
  public PlayerLogError get(Long id)
  {
    PlayerLogError vo = null;
    Map<String, Object> param = DaoUtil.createParam(PlayerLogError.FIELD_id, id );
    try
    {
      // No row gives null after logging; several rows raise an exception that is not caught.
      vo = (PlayerLogError) namedJdbcTemplate.queryForObject (PlayerLogError.SQL_SELECT, param, rowMapper);
  } catch (EmptyResultDataAccessException e)
  {
    log.error("Unable to find record with: " + id);
  }
    return vo;
  }

  /**
   * Gets the PlayerLogError
   * @param id
   * @return PlayerLogError
   */
  public PlayerLogError get(Integer id)
  {
    return get(id.longValue());
  }

  /**
   * If the where clause is empty, all records are returned
   * @param where
   * @return list of PlayerLogError
   */
  public List select(DaoSqlBuilder where)
  {
		// SQL_WHERE already contains ' where ', so this is always true and getSql gets false.
		boolean containsWhere = StringUtils.containsIgnoreCase(PlayerLogError.SQL_WHERE, " where ");
    String sql = PlayerLogError.SQL_WHERE + where.getSql(!containsWhere);
    List  ret = jdbcTemplate.query(sql, rowMapper);
    return ret;
  }

  /**
   * Select PlayerLogError by a named parameter query;
   * the given sql is appended to the base where clause
   *
   * @param sql
   * @param param
   * @return list of PlayerLogError
   */
  public List select(String sql, Map <String, Object> param)
  {
		// The suffix follows the join condition directly, so filters need a leading 'and'. getAll
		// passes an empty string to get every row.
		sql = PlayerLogError.SQL_WHERE + sql;
    List  ret = namedJdbcTemplate.query(sql, param, rowMapper);
    return ret;
  }

  /**
   * Select all PlayerLogError from DB
   * @return list of PlayerLogError
   */
  public List getAll()
  {
    return select ("", new HashMap <String, Object>());
  }

  /**
   * Update PlayerLogError in DB
   * @param vo
   * @return PlayerLogError
   * @throws Exception
   */
  @SneakyThrows
  public PlayerLogError update(PlayerLogError vo)
  {
  	// The parent row is updated first; a failing check below does not undo it here.
  	parent.update(vo);
    BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource(vo);
    // SQL_UPDATE only rewrites id with itself, so this count just confirms the playerLogError row
    // exists.
    int affectedRows = namedJdbcTemplate.update (PlayerLogError.SQL_UPDATE, param);
    if (affectedRows != 1)
      throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + affectedRows );
		return vo;
  }

}
