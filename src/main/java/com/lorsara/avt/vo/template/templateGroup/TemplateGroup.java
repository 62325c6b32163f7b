/*
 * Concrete group record; its fields and SQL constants come from TemplateGroupBase.
 */
package com.lorsara.avt.vo.template.templateGroup;

public class TemplateGroup extends TemplateGroupBase {
}
