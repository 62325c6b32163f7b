package com.lorsara.avt.vo.player.playerLog.playerLogError;

/**
 * Class PlayerLogError
 */
public class PlayerLogError extends PlayerLogErrorBase
{

}
