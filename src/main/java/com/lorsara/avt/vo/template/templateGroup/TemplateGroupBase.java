package com.lorsara.avt.vo.template.templateGroup;

import com.lorsara.avt.vo.template.template.Template;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * This class maps the templateGroup table against a VO. 
 * This class is the foundation of any UI for presenting the data.
 * It takes the underlying data types from the table and converts them to
 * their respective Java types.
 * The properties match the database tables on a 1 to 1 basis.
 * 
 * There are also very basic SQL statements present for quick development and testing, such as insert, update, delete, and lookup
 * 
 */
@Getter
@Setter
public class TemplateGroupBase {
	
	// *****************************
	// * SQL Statements			*
	// *****************************
	
	public static final String SQL_INSERT = 
    	"insert into templateGroup ( id, status, name, lastUpdated) values\t(:id, :status, :name, :lastUpdated)";

	/**
	 * id is set to its own value; :id also selects the row.
	 */
	public static final String SQL_UPDATE = 
    	"update templateGroup set id=:id, status=:status, name=:name, lastUpdated=:lastUpdated where id = :id ";

	/**
	 * The placeholder name includes the dot and must equal FIELD_id, which the service uses as the
	 * parameter key.
	 */
	public static final String SQL_DELETE = 
    	"delete from templateGroup where templateGroup.id = :templateGroup.id "; 

	/**
	 * A plain select with no where. The trailing space lets a clause be appended directly.
	 */
	public static final String SQL_WHERE = 
		"select templateGroup.id , templateGroup.status , templateGroup.name , templateGroup.lastUpdated  from templateGroup ";

	/**
	 * The service checks this string for " where " to decide the builder flag.
	 */
	public static final String SQL_BASE = SQL_WHERE;  
    
	/**
	 * Depends on the trailing space in SQL_BASE before "where".
	 */
	public static final String SQL_SELECT = 
		SQL_BASE +
		"where templateGroup.id = :templateGroup.id ";
 
	// *****************************
	// * Table columns				*
	// *****************************
	public static final String FIELD_id = "templateGroup.id";
	public static final String FIELD_lastUpdated = "templateGroup.lastUpdated";
	public static final String FIELD_name = "templateGroup.name";
	public static final String FIELD_status = "templateGroup.status";

	// *****************************
	// * VO properties				*
	// *****************************
	protected Long id;
	protected String status;
	protected String name;
	protected Date lastUpdated;
	/**
	 * No column in the statements above maps to it; it starts as an empty list.
	 */
	protected List<Template> templates = new ArrayList<Template>();
	
}
