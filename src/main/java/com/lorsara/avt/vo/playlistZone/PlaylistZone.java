/*
 * Concrete playlist zone value object; its fields and SQL come from PlaylistZoneBase.
 */
package com.lorsara.avt.vo.playlistZone;

public class PlaylistZone extends PlaylistZoneBase {
}
