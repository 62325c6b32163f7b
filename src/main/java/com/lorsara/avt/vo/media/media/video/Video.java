/*
 * Concrete video record type; its fields and SQL all come from VideoBase.
 */
package com.lorsara.avt.vo.media.media.video;

public class Video extends VideoBase {

}
