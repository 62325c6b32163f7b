/*
 * Concrete playlist zone detail row type; all state lives in PlaylistZoneDetailBase.
 */
package com.lorsara.avt.vo.playlistZone.playlistZoneDetail;

public class PlaylistZoneDetail extends PlaylistZoneDetailBase
{

}
