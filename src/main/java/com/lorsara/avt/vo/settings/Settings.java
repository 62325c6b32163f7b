/*
 * Row type SettingsService reads and writes; all its columns and accessors come from SettingsBase.
 */
package com.lorsara.avt.vo.settings;

public class Settings extends SettingsBase {

	public Settings() {
		
	}
	
}
