/*
 * Stand-in for the maker's DAO helper library (com.nki.utils), which no registry serves: the base
 * of the data layer's services. Only what the services use is here.
 */
package com.nki.utils.dao;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/** Base of a table's service: both templates work on the DataSource the caller hands in. */
public class VOService {

    protected JdbcTemplate jdbcTemplate;
    protected NamedParameterJdbcTemplate namedJdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
        namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
    }
}
