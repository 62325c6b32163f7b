/*
 * Adds nothing to PlayerLogEventBase, whose fields, accessors and SQL it inherits unchanged.
 */
package com.lorsara.avt.vo.player.playerLog.playerLogEvent;

public class PlayerLogEvent extends PlayerLogEventBase {

}
