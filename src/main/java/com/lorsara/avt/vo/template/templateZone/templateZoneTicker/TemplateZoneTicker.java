/*
 * Concrete ticker zone value object; all columns, SQL and accessors are inherited.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneTicker;

public class TemplateZoneTicker extends TemplateZoneTickerBase {

}
