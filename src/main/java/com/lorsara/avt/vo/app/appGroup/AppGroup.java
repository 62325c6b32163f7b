package com.lorsara.avt.vo.app.appGroup;

/**
 * Java Bean class for table: appGroup 
 *
 */
public class AppGroup extends AppGroupBase {

}
