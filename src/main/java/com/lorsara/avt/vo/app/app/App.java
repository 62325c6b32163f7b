package com.lorsara.avt.vo.app.app;

/**
 * Java Bean class for table: app
 */
public class App extends AppBase {

}
