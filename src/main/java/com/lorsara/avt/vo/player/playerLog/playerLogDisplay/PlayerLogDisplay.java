/*
 * Concrete display log record; its fields, accessors and SQL come from PlayerLogDisplayBase.
 */
package com.lorsara.avt.vo.player.playerLog.playerLogDisplay;

public class PlayerLogDisplay extends PlayerLogDisplayBase
{

}
