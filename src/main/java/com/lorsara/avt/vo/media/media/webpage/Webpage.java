/*
 * Concrete webpage record type; its fields and SQL all come from WebpageBase.
 */
package com.lorsara.avt.vo.media.media.webpage;

public class Webpage extends WebpageBase {

}
