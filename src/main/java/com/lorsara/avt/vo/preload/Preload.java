/*
 * Concrete preload row type; fields and SQL come from PreloadBase.
 */
package com.lorsara.avt.vo.preload;

public class Preload extends PreloadBase
{

}
