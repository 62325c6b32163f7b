/*
 * Concrete ticker value object; its columns, SQL and accessors all come from TickerBase.
 */
package com.lorsara.avt.vo.media.media.ticker;

public class Ticker extends TickerBase {
}
