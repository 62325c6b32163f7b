/*
 * Concrete player group record that adds nothing to its base class.
 */
package com.lorsara.avt.vo.player.playerGroup;

public class PlayerGroup extends PlayerGroupBase {

}
