/*
 * Extends MediaGroupBase with five string constants (image, video, audio, ticker, webpage) and
 * adds no state.
 */
package com.lorsara.avt.vo.media.mediaGroup;

public class MediaGroup extends MediaGroupBase {
	public static final String IMAGE_TYPE = "image";
	public static final String VIDEO_TYPE = "video";
	public static final String AUDIO_TYPE = "audio";
	public static final String TICKER_TYPE = "ticker";
	public static final String WEBPAGE_TYPE = "webpage";
}
