/*
 * Stores and reads videos as two rows that share one id: a media row written through the injected
 * MediaService and a video row written here with the SQL from VideoBase. Adds and updates go to
 * the media level first, while deletes go to the video row first. Reads join both tables and map
 * each row to a Video. The parent service must be set before add, delete or update runs.
 */
package com.lorsara.avt.vo.media.media.video;

import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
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
import org.springframework.jdbc.support.KeyHolder;

public class VideoService extends VOService {

    private static final Logger log = LoggerFactory.getLogger(Video.class);
    private VORowMapper rowMapper = new VORowMapper(Video.class);
    /**
     * Stays null until setParent is called; add, delete and update dereference it, while get and
     * select do not.
     */
    private MediaService parent = null;

    public void setParent(final MediaService parent) {
        this.parent = parent;
    }

    /**
     * The media insert assigns the id, which is copied onto item so the video row gets the same
     * key; the same item instance is returned, now carrying that id.
     */
    public Video add(final Video item) {
        final Media parentRecord = parent.add(item);
        Video result = item;
        item.setId(parentRecord.getId());
        final KeyHolder keyHolder = new GeneratedKeyHolder();
        final BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(item);
        namedJdbcTemplate.update(Video.SQL_INSERT, params, keyHolder, new String[] { "id" });
        result = item;
        return result;
    }

    public void delete(final Long id) {
        try {
            final Map params = DaoUtil.createParam(Video.FIELD_id, id);

            final int affected = namedJdbcTemplate.update(Video.SQL_DELETE, params);
            // A missing video row stops the method here, so the media row is deleted only after at
            // least one video row was removed.
            if (affected == 0) {
                throw new Exception("Unable to delete, no record was deleted, affected records: " + affected);
            }
            parent.delete(id);
        } catch (final Throwable thrown) {
            // rethrow$ is declared to return RuntimeException only so this throw statement
            // compiles; its body always throws first.
            throw rethrow$(thrown);
        }
    }

    /**
     * Unboxes id, so a null Integer fails with NullPointerException before any SQL runs.
     */
    public void delete(final Integer id) {
        this.delete(id.longValue());
    }

    public Video get(final Long id) {
        Video result = null;
        final Map params = DaoUtil.createParam(Video.FIELD_id, id);

        try {
            // queryForObject throws when no row matches, which is handled below; more than one
            // matching row raises a different exception that is not caught.
            result = (Video) namedJdbcTemplate.queryForObject(Video.SQL_SELECT, params, rowMapper);
        } catch (final EmptyResultDataAccessException e) {
            result = null;
            log.error("Unable to find record with: " + id);
        }

        return result;
    }

    public Video get(final Integer id) {
        return this.get(id.longValue());
    }

    /**
     * SQL_WHERE already contains " where ", so hasFrom is always false here; the builder's text is
     * appended after the join condition and runs with no bound parameters.
     */
    public List select(final DaoSqlBuilder builder) {
        final boolean hasFrom = !StringUtils.containsIgnoreCase(Video.SQL_WHERE, " where ");
        final String sql = Video.SQL_WHERE + builder.getSql(hasFrom);
        final List selection = jdbcTemplate.query(sql, rowMapper);
        return selection;
    }

    /**
     * The clause is pasted right after the join condition, so it must begin with a connector, e.g.
     * " and video.link_uri = :uri" with params holding uri.
     */
    public List select(final String sqlWhereClause, final Map params) {
        final String sql = Video.SQL_WHERE + sqlWhereClause;
        final List selection = namedJdbcTemplate.query(sql, params, rowMapper);
        return selection;
    }

    public List getAll() {
        // An empty clause leaves only the join, so every video that has a matching media row is
        // returned.
        final List selection = this.select("", new HashMap());
        return selection;
    }

    public Video update(final Video item) {
        try {
            Video result;
            parent.update(item);
            final BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(item);

            final int affected = namedJdbcTemplate.update(Video.SQL_UPDATE, params);
            // By the time this check runs, the media row has already been updated.
            if (affected != 1) {
                throw new Exception("This should not have happened but sql update detected either 0 or many records updated: " + affected);
            }
            result = item;
            return result;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
