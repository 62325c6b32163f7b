/*
 * Stand-in for the maker's DAO helper library (com.nki.utils), which no registry serves.
 */
package com.nki.utils.dao.mapper;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

/** Maps a row to a new bean of the given class, each column to the property of its name. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class VORowMapper extends BeanPropertyRowMapper {

    public VORowMapper(Class mappedClass) {
        super(mappedClass);
    }
}
