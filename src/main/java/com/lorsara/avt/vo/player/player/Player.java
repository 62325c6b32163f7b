/*
 * Extends PlayerBase with status codes; STATUS_OK and ACTIVITY_STATUS share the value "A".
 */
package com.lorsara.avt.vo.player.player;

public class Player extends PlayerBase {
	public static final String STATUS_OK = "A";
	public static final String STATUS_SLEEP = "S";
	public static final String STATUS_ERROR = "E";
	public static final String ACTIVITY_STATUS = "A";
	
}
