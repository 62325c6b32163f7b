/*
 * Holds one appGroup row as a bean, along with the SQL text and column-name constants that
 * AppGroupService runs. The placeholders :id, :name and :lastUpdated in SQL_INSERT and SQL_UPDATE
 * match the bean's property names, so a BeanPropertySqlParameterSource over the bean fills them.
 * SQL_SELECT and SQL_DELETE instead bind :appGroup.id, the same text as FIELD_id.
 */
package com.lorsara.avt.vo.app.appGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base Java Bean class for table: appGroup 
 *
 */
public class AppGroupBase {

  public static final String SQL_SELECT = "select appGroup.id , appGroup.name , appGroup.lastUpdated  from appGroup where appGroup.id = :appGroup.id ";
  public static final String SQL_BASE = "select appGroup.id , appGroup.name , appGroup.lastUpdated  from appGroup ";
  public static final String SQL_WHERE = "select appGroup.id , appGroup.name , appGroup.lastUpdated  from appGroup ";
  public static final String SQL_INSERT = "insert into appGroup ( id, name, lastUpdated) values	(:id, :name, :lastUpdated)";
  /**
   * Finds the row by the bean's own id and writes id back unchanged. With a null id no row
   * matches, so the service's update throws.
   */
  public static final String SQL_UPDATE = "update appGroup set id=:id, name=:name, lastUpdated=:lastUpdated where id = :id ";
  public static final String SQL_DELETE = "delete from appGroup where appGroup.id = :appGroup.id ";

  public static final String FIELD_id = "appGroup.id";
  public static final String FIELD_name = "appGroup.name";
  public static final String FIELD_lastUpdated = "appGroup.lastUpdated";


  protected java.lang.Long id;
  protected java.lang.String name;
  protected java.util.Date lastUpdated;

  /**
   * Starts empty and no SQL here fills it; AppGroupService.getApps fetches apps separately.
   */
  protected List apps = new ArrayList();

  public AppGroupBase() {
  }
	
  public java.lang.Long getId() {
    return id;
  }
  public void setId(java.lang.Long id) {
    this.id = id;
  }

  public java.lang.String getName() {
    return name;
  }
  public void setName(java.lang.String name) {
    this.name = name;
  }

  public java.util.Date getLastUpdated() {
    return lastUpdated;
  }
  public void setLastUpdated(java.util.Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public List getApps() {
    return apps;
  }
  public void setApps(List apps) {
    this.apps = apps;
  }


}
