package com.lorsara.avt.vo.media.media.image;

/**
 * Concrete image type; its columns, SQL and id property all come from ImageBase.
 */
public class Image extends ImageBase {
}
