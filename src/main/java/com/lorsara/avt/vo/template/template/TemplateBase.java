package com.lorsara.avt.vo.template.template;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * This class maps the template table against a VO; TemplateService holds its SQL. The properties
 * match the table's columns on a 1 to 1 basis.
 */
@Getter
@Setter
public class TemplateBase {

	// *****************************
	// * VO properties				*
	// *****************************
	protected Long id;
	protected String orientation;
	protected Integer height;
	protected String status;
	protected String description;
	protected Integer width;
	protected String name;
	protected Date lastUpdated;
	protected String resolution;
	protected Boolean custom_dimension;
	protected Long templateGroupId;
}
