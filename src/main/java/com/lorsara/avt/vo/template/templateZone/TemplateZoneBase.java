/*
 * Holds one row of the templateZone table, with its layout, status and ordering columns, plus the
 * SQL texts and qualified column names that TemplateZoneService uses to read and write that row.
 * The services bind whole objects through their getters, so each getter's property name
 * (getFrom_left gives from_left) must match a named placeholder in SQL_INSERT and SQL_UPDATE. The
 * id and templateId values come from the database. The related template and playlist-zone list are
 * carried alongside but are not part of any statement here.
 */
package com.lorsara.avt.vo.template.templateZone;

import com.lorsara.avt.vo.template.template.Template;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TemplateZoneBase {
	
	/**
	 * Column list shared by every read, with no where clause, so callers can append their own
	 * filter, for example " where templateId = :templateId".
	 */
	public static final String SQL_BASE = "select templateZone.id , templateZone.from_left , templateZone.from_top , templateZone.fill_parent , templateZone.height , templateZone.status , templateZone.width , templateZone.name , templateZone.fill_rule , templateZone.lastUpdated , templateZone.zorder , templateZone.templateId  from templateZone ";

	/**
	 * The placeholder name equals FIELD_id, so a parameter map built with FIELD_id as its key
	 * fills it.
	 */
	public static final String SQL_SELECT = SQL_BASE + "where templateZone.id = :templateZone.id ";

	/**
	 * Nothing is appended, so this text equals SQL_BASE.
	 */
	public static final String SQL_WHERE = SQL_BASE + "";

	/**
	 * Placeholders are matched by name, so the column order here need not follow SQL_BASE; the id
	 * column is bound too, and add() sets it to null first so the database generates the key.
	 */
	public static final String SQL_INSERT = "insert into templateZone ( from_left, id, from_top, fill_parent, height, status, width, name, fill_rule, lastUpdated, zorder, templateId) values\t(:from_left, :id, :from_top, :fill_parent, :height, :status, :width, :name, :fill_rule, :lastUpdated, :zorder, :templateId)";

	/**
	 * Every column, id included, is rewritten from the bound object; the id placeholder also
	 * selects the row, so the object must already carry its stored id.
	 */
	public static final String SQL_UPDATE = "update templateZone set from_left=:from_left, id=:id, from_top=:from_top, fill_parent=:fill_parent, height=:height, status=:status, width=:width, name=:name, fill_rule=:fill_rule, lastUpdated=:lastUpdated, zorder=:zorder, templateId=:templateId where id = :id ";
	
	/**
	 * Uses the same qualified placeholder as SQL_SELECT, keyed by FIELD_id.
	 */
	public static final String SQL_DELETE = "delete from templateZone where templateZone.id = :templateZone.id ";

	/**
	 * Qualified column names, usable as parameter keys for the qualified placeholders and in
	 * filter text.
	 */
	public static final String FIELD_id = "templateZone.id";
	public static final String FIELD_fill_parent = "templateZone.fill_parent";
	public static final String FIELD_from_top = "templateZone.from_top";
	public static final String FIELD_width = "templateZone.width";
	public static final String FIELD_from_left = "templateZone.from_left";
	public static final String FIELD_lastUpdated = "templateZone.lastUpdated";
	public static final String FIELD_height = "templateZone.height";
	public static final String FIELD_zorder = "templateZone.zorder";
	public static final String FIELD_fill_rule = "templateZone.fill_rule";
	public static final String FIELD_status = "templateZone.status";
	public static final String FIELD_name = "templateZone.name";
	public static final String FIELD_templateId = "templateZone.templateId";




	

	//Declare arrays and collections 
	protected List playlistZones = new ArrayList();
	
	//declare object class references
	protected Template template;

	//Declare native class fields
	protected Integer from_left;
	/**
	 * Null until add() stores the generated key.
	 */
	protected Long id;
	protected Integer from_top;
	protected Boolean fill_parent;
	protected Integer height;
	protected String status;
	protected Integer width;
	protected String name;
	protected String fill_rule;
	protected Date lastUpdated;
	protected Integer zorder;
	/**
	 * Foreign key to the owning template; setting the template reference below does not change
	 * this value, and neither does the reverse.
	 */
	protected Long templateId;
	
	

	public Integer	getFrom_left()
	{
		return from_left;
	}
	public void		setFrom_left(Integer from_left)
	{
		this.from_left						= from_left;
	}

	public Long	getId()
	{
		return id;
	}
	public void		setId(Long id)
	{
		this.id						= id;
	}

	public Integer	getFrom_top()
	{
		return from_top;
	}
	public void		setFrom_top(Integer from_top)
	{
		this.from_top						= from_top;
	}

	public Boolean	getFill_parent()
	{
		return fill_parent;
	}
	public void		setFill_parent(Boolean fill_parent)
	{
		this.fill_parent						= fill_parent;
	}

	public Integer	getHeight()
	{
		return height;
	}
	public void		setHeight(Integer height)
	{
		this.height						= height;
	}

	public String	getStatus()
	{
		return status;
	}
	public void		setStatus(String status)
	{
		this.status						= status;
	}

	public Integer	getWidth()
	{
		return width;
	}
	public void		setWidth(Integer width)
	{
		this.width						= width;
	}

	public String	getName()
	{
		return name;
	}
	public void		setName(String name)
	{
		this.name						= name;
	}

	public String	getFill_rule()
	{
		return fill_rule;
	}
	public void		setFill_rule(String fill_rule)
	{
		this.fill_rule						= fill_rule;
	}

	public Date	getLastUpdated()
	{
		return lastUpdated;
	}
	public void		setLastUpdated(Date lastUpdated)
	{
		this.lastUpdated						= lastUpdated;
	}

	public Integer	getZorder()
	{
		return zorder;
	}
	public void		setZorder(Integer zorder)
	{
		this.zorder						= zorder;
	}

	public Long	getTemplateId()
	{
		return templateId;
	}
	public void		setTemplateId(Long templateId)
	{
		this.templateId						= templateId;
	}




	/**
	 * Starts as an empty list; the service's getPlaylistZones(id) queries the zones but does not
	 * store them here.
	 */
	public List	getPlaylistZones()
	{
		return this.playlistZones;
	}
	public void	setPlaylistZones(List playlistZones)
	{
		this.playlistZones = playlistZones;
	}

	public Template	getTemplate()
	{
		return this.template;
	}
	public void	setTemplate(Template template)
	{
		this.template = template;
	}

}
