package com.lorsara.avt.vo.player.playerLog.playerLogEvent;

import com.lorsara.avt.vo.player.playerLog.PlayerLogService;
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
import org.springframework.jdbc.support.GeneratedKeyHolder;

/**
 * The Class PlayerLogEventService.
 */
public class PlayerLogEventService extends VOService {

	/** The log. */
	private static final Logger log = LoggerFactory.getLogger(PlayerLogEvent.class);
	
	/** The row mapper. */
	private VORowMapper rowMapper = new VORowMapper(PlayerLogEvent.class);
	
	/** The parent. */
	private PlayerLogService parent = null;
	
	/**
	 * Sets the parent.
	 *
	 * @param parent the new parent
	 */
	public void setParent(PlayerLogService parent){
		this.parent = parent;
	}

	
	/**
	 * Adds the.
	 *
	 * @param playerLogEvent the player log event
	 * @return the player log event
	 */
	public PlayerLogEvent add(PlayerLogEvent playerLogEvent) {
		// The parent playerLog row is inserted first because its generated id becomes this row's
		// id.
		playerLogEvent.setId(parent.add(playerLogEvent).getId());
		
		// Returned keys are never read back, so the id stays the one from the parent insert.
		GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
		
		BeanPropertySqlParameterSource namedParameters = new BeanPropertySqlParameterSource(playerLogEvent);
		
		namedJdbcTemplate.update(PlayerLogEvent.SQL_INSERT, namedParameters, keyHolder, new String[] {"id"});
		
		
		return playerLogEvent;
	}

	/**
	 * Delete.
	 *
	 * @param id the id
	 */
	public void delete(Long id) {
		// The playerLogEvent row is deleted before the playerLog row it joins to.
		try{
			Map<String, Object> param = DaoUtil.createParam(PlayerLogEvent.FIELD_id, id);
			
			
			int deleted = namedJdbcTemplate.update(PlayerLogEvent.SQL_DELETE, param);
	
			// When no row matched, this throws and parent.delete is never reached.
			if (deleted == 0) {
				throw new Exception("Unable to delete, no record was deleted, affected records: " + deleted);
			}
			
			parent.delete(id);
		}
		catch(Throwable t){
			throw rethrow(t);
		}
	}

	/**
	 * Delete.
	 *
	 * @param id the id
	 */
	public void delete(Integer id) {
		// Unboxing a null Integer throws NullPointerException.
		delete(new Long(id));
	}

	/**
	 * Gets the.
	 *
	 * @param id the id
	 * @return the player log event
	 */
	public PlayerLogEvent get(Long id) {
		Map<String, Object> param = DaoUtil.createParam(PlayerLogEvent.FIELD_id, id);

		PlayerLogEvent result = null;
		
		try {
			// A missing row gives null; more than one matching row still propagates an exception.
			result = (PlayerLogEvent)namedJdbcTemplate.queryForObject(PlayerLogEvent.SQL_SELECT, param, rowMapper);
		}
		catch(EmptyResultDataAccessException erdae){
			log.error("Unable to find record with: " + id);
			result = null;
		}

		return result;
	}

	/**
	 * Gets the.
	 *
	 * @param id the id
	 * @return the player log event
	 */
	public PlayerLogEvent get(Integer id) {
		return get(new Long(id));
	}

	/**
	 * Select.
	 *
	 * @param selectClause the select clause
	 * @return the list
	 */
	public List select(DaoSqlBuilder selectClause) {
		// Always false here, because SQL_WHERE already ends in a where clause.
		boolean addWhere = !StringUtils.containsIgnoreCase(PlayerLogEvent.SQL_WHERE, " where ");
		
		String sql = PlayerLogEvent.SQL_WHERE + selectClause.getSql(addWhere);
		// No parameters are passed, so the built SQL must carry its values inline.
		List result = jdbcTemplate.query(sql, rowMapper);

		return result;
	}

	/**
	 * Select.
	 *
	 * @param whereClause the where clause
	 * @param params the params
	 * @return the list
	 */
	public List select(String whereClause, Map params) {
		// The clause is appended verbatim; it must begin with " and ..." or " order by ..." since
		// the join condition already opened the where.
		String sql = PlayerLogEvent.SQL_WHERE + whereClause;
		List result = namedJdbcTemplate.query(sql, params, rowMapper);

		return result;
	}

	/**
	 * Gets the all.
	 *
	 * @return the all
	 */
	public List getAll() {
		// An empty clause returns every joined event row.
		return select("", new HashMap());
	}

	/**
	 * Update.
	 *
	 * @param playerLogEvent the player log event
	 * @return the player log event
	 */
	public PlayerLogEvent update(PlayerLogEvent playerLogEvent) {
		try{
			// The playerLog row is written first; a count other than 1 below raises an exception
			// after that parent update has already run.
			parent.update(playerLogEvent);
			BeanPropertySqlParameterSource namedParameters = new BeanPropertySqlParameterSource(playerLogEvent);
			int updated = namedJdbcTemplate.update(PlayerLogEvent.SQL_UPDATE, namedParameters);
	
			if (updated != 1) {
				throw new Exception("This should not have happened but sql update detected either 0 or many records updated: "
								+ updated);
			}
		}
		catch(Throwable t){
			throw rethrow(t);
		}
		

		return playerLogEvent;
	}

	/**
	 * Rethrows the given throwable unchecked, without wrapping it.
	 *
	 * @param t the throwable
	 * @return never returns normally
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
