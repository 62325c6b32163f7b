package com.lorsara.avt.vo.media.media;

/**
 * Java Bean class for table: media 
 *
 */
public class Media extends MediaBase {

}
