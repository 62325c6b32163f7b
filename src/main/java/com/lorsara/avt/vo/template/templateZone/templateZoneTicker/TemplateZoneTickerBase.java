/*
 * Holds the ticker-specific columns of a template zone on top of the inherited TemplateZone
 * fields, plus the SQL text that reads and writes them. The ticker row and its templateZone row
 * share one id: the selects join the two tables on templateZoneTicker.id = templateZone.id, while
 * insert, update and delete touch only the templateZoneTicker table. Named parameters in
 * SQL_INSERT and SQL_UPDATE match the bean property names, so a parameter source built from the
 * object binds them through its getters. SQL_SELECT and SQL_DELETE instead take one parameter
 * keyed by FIELD_id.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneTicker;

import com.lorsara.avt.vo.template.templateZone.TemplateZone;

public class TemplateZoneTickerBase extends TemplateZone {

	/**
	 * Each FIELD_ constant is a table-qualified column name, usable as the key of a named
	 * parameter map, as the service does with FIELD_id.
	 */
	public static final String FIELD_background_color = "templateZoneTicker.background_color";
	public static final String FIELD_font_color = "templateZoneTicker.font_color";
	public static final String FIELD_font_family = "templateZoneTicker.font_family";
	public static final String FIELD_font_size = "templateZoneTicker.font_size";
	public static final String FIELD_font_style = "templateZoneTicker.font_style";
	public static final String FIELD_id = "templateZoneTicker.id";
	public static final String FIELD_scrolling_speed = "templateZoneTicker.scrolling_speed";

	/**
	 * Lists both tables but has no join condition or where clause, so a caller must supply both.
	 */
	public static final String SQL_BASE = "select templateZoneTicker.id , templateZoneTicker.font_style , templateZoneTicker.scrolling_speed , templateZoneTicker.font_family , templateZoneTicker.font_size , templateZoneTicker.font_color , templateZoneTicker.background_color , templateZone.from_left , templateZone.from_top , templateZone.fill_parent , templateZone.height , templateZone.status , templateZone.width , templateZone.name , templateZone.fill_rule , templateZone.lastUpdated , templateZone.zorder , templateZone.templateId  from templateZoneTicker, templateZone ";
	public static final String SQL_DELETE = "delete from templateZoneTicker where templateZoneTicker.id = :templateZoneTicker.id ";
	public static final String SQL_INSERT = "insert into templateZoneTicker ( font_style, id, scrolling_speed, font_family, font_size, font_color, background_color) values\t(:font_style, :id, :scrolling_speed, :font_family, :font_size, :font_color, :background_color)";
	/**
	 * Expects exactly one parameter named templateZoneTicker.id, and the join keeps only zones
	 * that also have a ticker row.
	 */
	public static final String SQL_SELECT = "select templateZoneTicker.id , templateZoneTicker.font_style , templateZoneTicker.scrolling_speed , templateZoneTicker.font_family , templateZoneTicker.font_size , templateZoneTicker.font_color , templateZoneTicker.background_color , templateZone.from_left , templateZone.from_top , templateZone.fill_parent , templateZone.height , templateZone.status , templateZone.width , templateZone.name , templateZone.fill_rule , templateZone.lastUpdated , templateZone.zorder , templateZone.templateId  from templateZoneTicker, templateZone where templateZoneTicker.id = :templateZoneTicker.id  and templateZoneTicker.id = templateZone.id";
	/**
	 * Also sets id to its own value, and the where clause finds the row by that same :id, so the
	 * key is never changed by this statement.
	 */
	public static final String SQL_UPDATE = "update templateZoneTicker set font_style=:font_style, id=:id, scrolling_speed=:scrolling_speed, font_family=:font_family, font_size=:font_size, font_color=:font_color, background_color=:background_color where id = :id ";
	/**
	 * Already ends in a where clause holding the join, so any appended text must begin with and,
	 * order by or similar rather than with where.
	 */
	public static final String SQL_WHERE = "select templateZoneTicker.id , templateZoneTicker.font_style , templateZoneTicker.scrolling_speed , templateZoneTicker.font_family , templateZoneTicker.font_size , templateZoneTicker.font_color , templateZoneTicker.background_color , templateZone.from_left , templateZone.from_top , templateZone.fill_parent , templateZone.height , templateZone.status , templateZone.width , templateZone.name , templateZone.fill_rule , templateZone.lastUpdated , templateZone.zorder , templateZone.templateId  from templateZoneTicker, templateZone where  templateZoneTicker.id = templateZone.id  ";

	protected String background_color;
	protected String font_color;
	protected String font_family;
	protected Integer font_size;
	protected String font_style;
	/**
	 * Kept in this class; because getId and setId override the TemplateZone accessors, code that
	 * reaches the object as a TemplateZone reads and writes this field.
	 */
	protected Long id;
	protected Integer scrolling_speed;

	public String getFont_style() {
		return font_style;
	}

	public void setFont_style(String font_style) {
		this.font_style = font_style;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Integer getScrolling_speed() {
		return scrolling_speed;
	}

	public void setScrolling_speed(Integer scrolling_speed) {
		this.scrolling_speed = scrolling_speed;
	}

	public String getFont_family() {
		return font_family;
	}

	public void setFont_family(String font_family) {
		this.font_family = font_family;
	}

	public Integer getFont_size() {
		return font_size;
	}

	public void setFont_size(Integer font_size) {
		this.font_size = font_size;
	}

	public String getFont_color() {
		return font_color;
	}

	public void setFont_color(String font_color) {
		this.font_color = font_color;
	}

	public String getBackground_color() {
		return background_color;
	}

	public void setBackground_color(String background_color) {
		this.background_color = background_color;
	}

}
