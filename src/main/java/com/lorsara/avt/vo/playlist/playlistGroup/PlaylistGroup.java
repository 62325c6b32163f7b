/*
 * Concrete playlist group value object; its fields and SQL come from PlaylistGroupBase.
 */
package com.lorsara.avt.vo.playlist.playlistGroup;

public class PlaylistGroup extends PlaylistGroupBase {
}
