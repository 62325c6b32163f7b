/*
 * Plain subclass of TemplateZoneBase that adds nothing, used as the mapped zone type.
 */
package com.lorsara.avt.vo.template.templateZone;

public class TemplateZone extends TemplateZoneBase {

}
