package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;

/**
 * Common base of the app's screens that share no more than a plain Activity.
 */
public class BaseActivity extends Activity {
}
