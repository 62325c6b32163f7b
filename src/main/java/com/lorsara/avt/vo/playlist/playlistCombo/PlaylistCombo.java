/*
 * Concrete combo playlist type that adds nothing to its inherited fields, SQL and accessors.
 */
package com.lorsara.avt.vo.playlist.playlistCombo;

public class PlaylistCombo extends PlaylistComboBase {
}
