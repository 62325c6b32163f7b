/*
 * Concrete preload detail type; its fields and SQL come from the base class.
 */
package com.lorsara.avt.vo.preload.preloadDetail;

public class PreloadDetail extends PreloadDetailBase {


}
