package com.lorsara.avt.vo.settings;

import java.util.Date;

/**
 * The base implementation of the <code>Settings</code> database table. 
 */
public class SettingsBase {

	/**
	 * This ends with a space and has no WHERE. select() appends clauses straight onto it, so the
	 * builder is always told that no WHERE is present yet.
	 */
	public static final String SQL_BASE = "select settings.id , settings.smtp_password , settings.smtp_hostname , settings.cc_to , settings.smtp_security_type , settings.email_to , settings.lastUpdated , settings.smtp_username , settings.smtp_port  from settings ";
	/**
	 * Each :name is read from the bean getter for the same property. For example, :smtp_port comes
	 * from getSmtp_port(). Renaming a property or a placeholder alone breaks this binding. The id
	 * is bound too, so the service sets it to null first and reads back the generated key.
	 */
	public static final String SQL_INSERT = "insert into settings ( id, smtp_password, smtp_hostname, cc_to, smtp_security_type, email_to, lastUpdated, smtp_username, smtp_port) values\t(:id, :smtp_password, :smtp_hostname, :cc_to, :smtp_security_type, :email_to, :lastUpdated, :smtp_username, :smtp_port)";
	/**
	 * Every column is written from the bean, so properties left unset, lastUpdated included,
	 * become NULL in the row. The row is chosen by :id, and a null id matches no row.
	 */
	public static final String SQL_UPDATE = "update settings set id=:id, smtp_password=:smtp_password, smtp_hostname=:smtp_hostname, cc_to=:cc_to, smtp_security_type=:smtp_security_type, email_to=:email_to, lastUpdated=:lastUpdated, smtp_username=:smtp_username, smtp_port=:smtp_port where id = :id ";
	/**
	 * The placeholder keeps the table prefix and must equal FIELD_id, because the service uses
	 * FIELD_id as the parameter map key.
	 */
	public static final String SQL_DELETE = "delete from settings where settings.id = :settings.id ";
	/**
	 * Same columns as SQL_BASE, keyed by the same prefixed placeholder as SQL_DELETE.
	 */
	public static final String SQL_SELECT = "select settings.id , settings.smtp_password , settings.smtp_hostname , settings.cc_to , settings.smtp_security_type , settings.email_to , settings.lastUpdated , settings.smtp_username , settings.smtp_port  from settings where settings.id = :settings.id ";
	/**
	 * Same text as SQL_BASE. The service builds its list queries from SQL_BASE.
	 */
	public static final String SQL_WHERE = "select settings.id , settings.smtp_password , settings.smtp_hostname , settings.cc_to , settings.smtp_security_type , settings.email_to , settings.lastUpdated , settings.smtp_username , settings.smtp_port  from settings ";

	/**
	 * These are table-qualified names. FIELD_id is also the named-parameter key for SQL_DELETE and
	 * SQL_SELECT.
	 */
	public static final String FIELD_id = "settings.id";
	public static final String FIELD_smtp_password = "settings.smtp_password";
	public static final String FIELD_smtp_hostname = "settings.smtp_hostname";
	public static final String FIELD_cc_to = "settings.cc_to";
	public static final String FIELD_smtp_security_type = "settings.smtp_security_type";
	public static final String FIELD_email_to = "settings.email_to";
	public static final String FIELD_lastUpdated = "settings.lastUpdated";
	public static final String FIELD_smtp_username = "settings.smtp_username";
	public static final String FIELD_smtp_port = "settings.smtp_port";

	/**
	 * Attribute settings.id
	 */
	protected Long id;
	
	/**
	 * Attribute settings.smtp_password
	 */
	protected String smtp_password;
	
	/**
	 * Attribute settings.smtp_hostname
	 */
	protected String smtp_hostname;
	
	/**
	 * Attribute settings.cc_to
	 */
	protected String cc_to;
	
	/**
	 * Attribute settings.smtp_security_type
	 */
	protected String smtp_security_type;
	
	/**
	 * Attribute settings.email_to
	 */
	protected String email_to;
	
	/**
	 * Attribute settings.lastUpdated
	 */
	protected Date lastUpdated;
	
	/**
	 * Attribute settings.smtp_username
	 */
	protected String smtp_username;
	
	/**
	 * Attribute settings.smtp_port
	 */
	protected Integer smtp_port;


	/**
	 * Getter for attribute settings.id
	 * @return Attribute settings.id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter for attribute settings.id
	 * @param id Attribute settings.id
	 */
	public void setId(Long id) {
		this.id = id;
	}


	/**
	 * Getter for attribute settings.smtp_password
	 * @return Attribute settings.smtp_password
	 */
	public String getSmtp_password() {
		return smtp_password;
	}

	/**
	 * Setter for attribute settings.smtp_password
	 * @param smtp_password Attribute settings.smtp_password
	 */
	public void setSmtp_password(String smtp_password) {
		this.smtp_password = smtp_password;
	}


	/**
	 * Getter for attribute settings.smtp_hostname
	 * @return Attribute settings.smtp_hostname
	 */
	public String getSmtp_hostname() {
		return smtp_hostname;
	}

	/**
	 * Setter for attribute settings.smtp_hostname
	 * @param smtp_hostname Attribute settings.smtp_hostname
	 */
	public void setSmtp_hostname(String smtp_hostname) {
		this.smtp_hostname = smtp_hostname;
	}


	/**
	 * Getter for attribute settings.cc_to
	 * @return Attribute settings.cc_to
	 */
	public String getCc_to() {
		return cc_to;
	}

	/**
	 * Setter for attribute settings.cc_to
	 * @param cc_to Attribute settings.cc_to
	 */
	public void setCc_to(String cc_to) {
		this.cc_to = cc_to;
	}


	/**
	 * Getter for attribute settings.smtp_security_type
	 * @return Attribute settings.smtp_security_type
	 */
	public String getSmtp_security_type() {
		return smtp_security_type;
	}

	/**
	 * Setter for attribute settings.smtp_security_type
	 * @param smtp_security_type Attribute settings.smtp_security_type
	 */
	public void setSmtp_security_type(String smtp_security_type) {
		this.smtp_security_type = smtp_security_type;
	}


	/**
	 * Getter for attribute settings.email_to
	 * @return Attribute settings.email_to
	 */
	public String getEmail_to() {
		return email_to;
	}

	/**
	 * Setter for attribute settings.email_to
	 * @param email_to Attribute settings.email_to
	 */
	public void setEmail_to(String email_to) {
		this.email_to = email_to;
	}


	/**
	 * Getter for attribute settings.lastUpdated
	 * @return Attribute settings.lastUpdated
	 */
	public Date getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Setter for attribute settings.lastUpdated
	 * @param lastUpdated Attribute settings.lastUpdated
	 */
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}


	/**
	 * Getter for attribute settings.smtp_username
	 * @return Attribute settings.smtp_username
	 */
	public String getSmtp_username() {
		return smtp_username;
	}

	/**
	 * Setter for attribute settings.smtp_username
	 * @param smtp_username Attribute settings.smtp_username
	 */
	public void setSmtp_username(String smtp_username) {
		this.smtp_username = smtp_username;
	}


	/**
	 * Getter for attribute settings.smtp_port
	 * @return Attribute settings.smtp_port
	 */
	public Integer getSmtp_port() {
		return smtp_port;
	}

	/**
	 * Setter for attribute settings.smtp_port
	 * @param smtp_port Attribute settings.smtp_port
	 */
	public void setSmtp_port(Integer smtp_port) {
		this.smtp_port = smtp_port;
	}

}
