/*
 * Menu with restart, reboot, network-config and upload-schedule buttons, all sending clicks to
 * onClick. When the intent extra "mode" equals "quick", ignoring case, the upload button is
 * hidden.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorsara.intelliad2.mobile.control.offline.R;

public class FunctionMenu extends Activity implements View.OnClickListener{
	private Button restartButton; 
	private Button rebootButton; 
	private Button networkConfigButton; 
	private Button uploadScheduleButton; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.function);
		restartButton = (Button) findViewById(R.id.btn_restart);
		rebootButton = (Button) findViewById(R.id.btn_reboot);
		networkConfigButton = (Button) findViewById(R.id.btn_network_config);
		uploadScheduleButton = (Button) findViewById(R.id.btn_upload_schedule);

		restartButton.setOnClickListener(this);
		rebootButton.setOnClickListener(this);
		networkConfigButton.setOnClickListener(this);
		uploadScheduleButton.setOnClickListener(this);
		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with an extras bundle or this line throws.
		if (this.getIntent().getExtras().getString("mode") != null && this.getIntent().getExtras().getString("mode").equalsIgnoreCase("quick")) {
			uploadScheduleButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		if(view == restartButton || view == restartButton) {
		} else if(view == networkConfigButton) {
		} 
	}

}
