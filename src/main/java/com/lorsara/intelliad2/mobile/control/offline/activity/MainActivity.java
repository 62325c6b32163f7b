/*
 * Activity whose onCreate only runs BaseActivity's onCreate.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.os.Bundle;

public class MainActivity extends BaseActivity {
	private String className = this.getClass().getSimpleName();
	private boolean loaded = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
	}
}
