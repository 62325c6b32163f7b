/*
 * Concrete audio value object; its columns, SQL and accessors all come from AudioBase.
 */
package com.lorsara.avt.vo.media.media.audio;

public class Audio extends AudioBase {
}
