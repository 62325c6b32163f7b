/*
 * Reads and writes player rows through Spring JDBC templates with Player's SQL constants and a
 * single VORowMapper, and looks up a player's group through an injected PlayerGroupService. add,
 * get, the select methods, update and delete follow one pattern: inserts take a generated id,
 * lookups of a missing row return null, and wrong affected counts in update or delete are thrown
 * unchecked through rethrow. getByPlayerGroupId builds on select(String, Map).
 * setPlayerGroupService must be called before getPlayerGroup is used.
 */
package com.lorsara.avt.vo.player.player;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroupService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.VOService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.mapper.VORowMapper;
import com.nki.utils.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class PlayerService extends VOService {
	private static final Logger log = LoggerFactory.getLogger(Player.class);
	private VORowMapper rowMapper = new VORowMapper(Player.class);

	public Player add(Player player) {
		// Nulling the id lets the database generate it; the holder's key named id is then copied
		// back onto the same object, which is returned.
		player.setId(null);
		KeyHolder keys = new GeneratedKeyHolder();
		SqlParameterSource source = new BeanPropertySqlParameterSource(player);
		namedJdbcTemplate.update(Player.SQL_INSERT, source, keys, new String[] {"id"});
		player.setId(keys.getKey().longValue());
		return player;
	}

	public void delete(Long id)  {
		Map params = DaoUtil.createParam(Player.FIELD_id, id);
		int affected = 0;
		try {
			affected = namedJdbcTemplate.update(Player.SQL_DELETE, params);
			// No matching row; the throw is caught below and rethrown unchecked with any other
			// failure.
			if (affected == 0 ) {
				throw new Exception("Unable to delete, no record was deleted, affected records: "+ affected);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void delete(Integer id) {
		delete(Long.valueOf(id.intValue()));
	}

	public Player get(Long id) {
		Map params = DaoUtil.createParam(Player.FIELD_id, id);
		Player result = null;

		try {
			result = (Player)namedJdbcTemplate.queryForObject(Player.SQL_SELECT, params, rowMapper);
		} catch (EmptyResultDataAccessException e) {
			// Only logged; null goes back to the caller, while multiple matches are not caught
			// here.
			log.error("Unable to find record with: "+ id);
		}
		return result;
	}

	public Player get(Integer id) { return get(new Long(id.intValue())); }

	public List select(DaoSqlBuilder sqlBuilder) {
		// Always false for this SQL_BASE, so getSql is called with true.
		boolean hasWhere = StringUtils.containsIgnoreCase(Player.SQL_BASE, " where ");
		String where = Player.SQL_BASE + sqlBuilder.getSql(!hasWhere);
		return jdbcTemplate.query(where, rowMapper);
	}

	public List select(String where, Map params) {
		// Appended as is, so the clause needs its own leading where or order by, or nothing.
		String baseWhere = Player.SQL_BASE + where;
		return namedJdbcTemplate.query(baseWhere, params, rowMapper);
	}

	public List getAll() {
		// No clause and no parameters, so every player row comes back, in no set order.
		return select("",	new HashMap());
	}

	public Player update(Player player) {
		try {
			SqlParameterSource params = new BeanPropertySqlParameterSource(player);
			int affected = namedJdbcTemplate.update(Player.SQL_UPDATE, params);
			// Exactly one row must change, e.g. affected 0 when the id no longer exists throws.
			if (affected != 1) {
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: "+ affected);
			}
			return player;
		}	catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public com.lorsara.avt.vo.player.playerGroup.PlayerGroup getPlayerGroup(Integer id) {
		// The Integer unboxes and widens to long; a null id throws NullPointerException.
		return getPlayerGroup(new Long(id));
	}

	public com.lorsara.avt.vo.player.playerGroup.PlayerGroup getPlayerGroup(Long id) {
		// Delegates the lookup to playerGroupService, which is null until its setter runs.
		return playerGroupService.get(id);
	}


	protected PlayerGroupService playerGroupService;
	public List getByPlayerGroupId(Integer playerGroupId) { return getByPlayerGroupId(new Long(playerGroupId.intValue())); }
	public List getByPlayerGroupId(Long playerGroupId) {
		// The parameter key is the bare playerGroupId, not FIELD_playerGroupId, to match
		// :playerGroupId; results are ordered by id ascending, e.g. players 3, 7, 9.
		return select(" where playerGroupId = :playerGroupId order by id asc ", DaoUtil.createParam("playerGroupId", playerGroupId));
	}
	public void setPlayerGroupService(PlayerGroupService aPlayerGroupService) {
		playerGroupService = aPlayerGroupService;
	}

	// Rethrows any throwable unchecked, so checked exceptions pass without being declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
