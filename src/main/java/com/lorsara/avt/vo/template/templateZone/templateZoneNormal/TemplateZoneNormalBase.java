/*
 * Describes a templateZoneNormal row, which shares its id with a templateZone row, and the SQL
 * that joins the two tables on that id. It inherits every zone property, and its own table holds
 * only the id.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneNormal;

import com.lorsara.avt.vo.template.templateZone.TemplateZone;

public class TemplateZoneNormalBase extends TemplateZone {
	
	/**
	 * Lists both tables without a join condition; SQL_SELECT and SQL_WHERE add
	 * templateZoneNormal.id = templateZone.id.
	 */
	public static final String SQL_BASE = "select templateZoneNormal.id , templateZone.from_left , templateZone.from_top , templateZone.fill_parent , templateZone.height , templateZone.status , templateZone.width , templateZone.name , templateZone.fill_rule , templateZone.lastUpdated , templateZone.zorder , templateZone.templateId  from templateZoneNormal, templateZone ";

	public static final String SQL_SELECT = SQL_BASE + "where templateZoneNormal.id = :templateZoneNormal.id  and templateZoneNormal.id = templateZone.id";

	public static final String SQL_WHERE = SQL_BASE + "where  templateZoneNormal.id = templateZone.id  ";

	/**
	 * Inserts only the id, which must already equal the id of an existing templateZone row.
	 */
	public static final String SQL_INSERT = "insert into templateZoneNormal ( id) values\t(:id)";

	/**
	 * Writes the id back unchanged, so the row count is the only result the service checks.
	 */
	public static final String SQL_UPDATE = "update templateZoneNormal set id=:id where id = :id ";
	
	public static final String SQL_DELETE = "delete from templateZoneNormal where templateZoneNormal.id = :templateZoneNormal.id ";

	public static final String FIELD_id = "templateZoneNormal.id";



	

	//Declare native class fields
	protected Long id;
	
	

	/**
	 * These accessors override the inherited ones and use this class's own id field, so every bind
	 * and every setId call, including those made by TemplateZoneService, reads and writes this
	 * field.
	 */
	public Long	getId()
	{
		return id;
	}
	public void		setId(Long id)
	{
		this.id						= id;
	}




}
