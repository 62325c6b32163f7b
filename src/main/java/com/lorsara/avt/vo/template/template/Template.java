/*
 * Holds a template record and the two orientation values it names.
 */
package com.lorsara.avt.vo.template.template;

public class Template extends TemplateBase {
    public static String ORIENTATION_HORIZONTAL  = "Horizontal";
    public static String ORIENTATION_VERTICAL    = "Vertical";
}
