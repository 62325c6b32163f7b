/*
 * Plain subclass of TemplateZoneNormalBase that adds nothing, used as the mapped type.
 */
package com.lorsara.avt.vo.template.templateZone.templateZoneNormal;

public class TemplateZoneNormal extends TemplateZoneNormalBase {

}
