/*
 * Concrete combo detail type that adds nothing to its inherited fields and SQL.
 */
package com.lorsara.avt.vo.playlist.playlistComboDetail;

public class PlaylistComboDetail extends PlaylistComboDetailBase {

}
