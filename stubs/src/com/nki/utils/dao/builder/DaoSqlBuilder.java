/*
 * Stand-in for the maker's DAO helper library (com.nki.utils), which no registry serves.
 */
package com.nki.utils.dao.builder;

/**
 * A condition for a service's select(DaoSqlBuilder), such as "status = 'A' order by id". The
 * statement runs without parameters, so values stand inline in the text.
 */
public class DaoSqlBuilder {

    private final String condition;

    public DaoSqlBuilder(String condition) {
        this.condition = condition == null ? "" : condition.trim();
    }

    /**
     * The text to append to a select: " where " and the condition when the select has no where
     * clause yet, else " and " and the condition; empty when there is no condition.
     */
    public String getSql(boolean addWhere) {
        if (condition.isEmpty()) {
            return "";
        }
        return (addWhere ? " where " : " and ") + condition;
    }
}
