/*
 * Stand-in for the maker's DAO helper library (com.nki.utils), which no registry serves.
 */
package com.nki.utils.dao;

import java.util.HashMap;
import java.util.Map;

public final class DaoUtil {

    private DaoUtil() {
    }

    /** A one-entry parameter map; a key such as "player.id" binds the SQL's ":player.id". */
    public static Map<String, Object> createParam(String key, Object value) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(key, value);
        return params;
    }
}
