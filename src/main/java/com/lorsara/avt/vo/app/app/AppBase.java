package com.lorsara.avt.vo.app.app;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Base Java Bean class for table: app, an app of an app group.
 */
@Getter
@Setter
public class AppBase {

  public static final String SQL_SELECT = "select app.id , app.name , app.package_name , app.version , app.lastUpdated , app.appGroupId  from app where app.id = :app.id ";
  /**
   * Has no WHERE clause and ends in a space; select(String, Map) appends its fragment directly.
   */
  public static final String SQL_BASE = "select app.id , app.name , app.package_name , app.version , app.lastUpdated , app.appGroupId  from app ";
  public static final String SQL_INSERT = "insert into app ( id, name, package_name, version, lastUpdated, appGroupId) values\t(:id, :name, :package_name, :version, :lastUpdated, :appGroupId)";

  public static final String FIELD_id = "app.id";
  public static final String FIELD_name = "app.name";
  public static final String FIELD_package_name = "app.package_name";
  public static final String FIELD_version = "app.version";
  public static final String FIELD_lastUpdated = "app.lastUpdated";
  public static final String FIELD_appGroupId = "app.appGroupId";

  protected java.lang.Long id;
  protected java.lang.String name;
  protected java.lang.String package_name;
  protected java.lang.String version;
  protected java.util.Date lastUpdated;
  protected java.lang.Long appGroupId;
}
