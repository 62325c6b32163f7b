/*
 * Player log record adding single-letter status and mode codes to its base.
 */
package com.lorsara.avt.vo.player.playerLog;

public class PlayerLog extends PlayerLogBase {
  public final static String STATUS_SERVER = "S";
  public final static String STATUS_CLIENT = "C";

  public final static String MODE_SERVER = "S";
  public final static String MODE_CLIENT = "C";

}
