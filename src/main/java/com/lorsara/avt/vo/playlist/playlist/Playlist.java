/*
 * Adds two playlist-type name constants and a Template object to PlaylistBase; setting template
 * does not change the inherited template_id.
 */
package com.lorsara.avt.vo.playlist.playlist;

import com.lorsara.avt.vo.template.template.Template;

public class Playlist extends PlaylistBase {

	public static final String PLAYLIST_COMBO_TYPE = "Combo";
	public static final String PLAYLIST_NORMAL_TYPE = "Normal";
	
	public Template template;

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}
	
}
