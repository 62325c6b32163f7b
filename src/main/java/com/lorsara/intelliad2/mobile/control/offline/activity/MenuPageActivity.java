/*
 * Entry menu of the app. On create it builds a PreferenceStore with this context. Without an
 * account it deletes every entry under App.scheduleDir and starts AuthenticatorActivity with
 * request code 0. With an account it binds the menu views right away. onActivityResult finishes on
 * cancel and binds the views for request code 0. Four menu items open activities through
 * openActivity, and the support item opens a web page in another app.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountUtils;
import com.lorsara.intelliad2.mobile.control.offline.account.pref.MobileOfflineControlAccountPerferences;
import com.lorsara.intelliad2.mobile.control.offline.account.auth.AuthenticatorActivity;

import java.io.File;
import java.io.IOException;

public class MenuPageActivity extends Activity implements View.OnClickListener{

	
	private static final String LOG_TAG = MenuPageActivity.class.getSimpleName();

	private TextView titleText;
	private TextView downloadText;
	private TextView appSettingsText; 
	private TextView updateDevicesText;
	private TextView findDevicesText;
	private TextView supportText;
	private LinearLayout downloadLayout;
	private LinearLayout updateDeviceLayout; 
	private LinearLayout appSettingsLayout; 
	private LinearLayout findDevicesLayout;
	private LinearLayout supportLayout;


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.menu_page);

		// The new instance is not stored in this class.
		new PreferenceStore(this);

		if (AccountUtils.isAccountPresent(this)) {
			this.bindViews();


		}else {
			// No account yet: clear stored schedules before logging in
			for (String f : App.scheduleDir.list()) {
				// File.list returns null when scheduleDir is not an existing directory, so that
				// directory must exist before this loop runs.
				File p = new File(App.scheduleDir+"/"+f);
				try {
					 // Each entry is removed recursively. An IOException is printed, and the loop
					 // moves on to the next entry.
					 org.apache.commons.io.FileUtils.deleteDirectory(p);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Request code 0 is the one that onActivityResult checks before binding views.
			this.startActivityForResult(new Intent(this, AuthenticatorActivity.class), 0);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Leaving login without success closes the menu. There is no return, so the bindViews below
		// still runs.
		if (resultCode == RESULT_CANCELED) {
			this.finish();
		}

		if (requestCode == 0) {
			this.bindViews();
		}

	}
	
	/**
	 * Requires the layout set in onCreate. It runs either directly from onCreate or after the
	 * login activity returns.
	 */
	private void bindViews() {
		this.titleText = (TextView) this.findViewById(R.id.menu_page_title_tv);
		this.downloadText = (TextView) this.findViewById(R.id.menu_page_download_tv);
		this.appSettingsText = (TextView) this.findViewById(R.id.menu_page_app_settings_tv);
		this.updateDevicesText = (TextView) this.findViewById(R.id.menu_page_update_devices_tv);
		this.findDevicesText = (TextView) this.findViewById(R.id.menu_page_find_devices_tv);
		this.supportText = (TextView) this.findViewById(R.id.menu_page_support_tv);

		this.downloadLayout = (LinearLayout) this.findViewById(R.id.menu_page_download_ll);
		this.updateDeviceLayout = (LinearLayout) this.findViewById(R.id.menu_page_update_device_ll);
		this.appSettingsLayout = (LinearLayout) this.findViewById(R.id.menu_page_app_settings_ll);
		this.findDevicesLayout = (LinearLayout) this.findViewById(R.id.menu_page_find_devices_ll);
		this.supportLayout = (LinearLayout) this.findViewById(R.id.menu_page_support_ll);
		
		// Both font files must exist under assets/fonts, because createFromAsset fails for a
		// missing asset.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/opensans_bold.ttf");
		titleText.setTypeface(tf);
		
		tf = Typeface.createFromAsset(getAssets(), "fonts/opensans_regular.ttf");
		downloadText.setTypeface(tf);
		updateDevicesText.setTypeface(tf);
		appSettingsText.setTypeface(tf);
		findDevicesText.setTypeface(tf);
		supportText.setTypeface(tf);
		downloadLayout.setOnClickListener(this);
		updateDeviceLayout.setOnClickListener(this);
		appSettingsLayout.setOnClickListener(this);
		findDevicesLayout.setOnClickListener(this);
		supportLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the fields set in bindViews.
		if(view == downloadLayout) {
			openActivity(DownloadProductions.class);
		} else if(view == updateDeviceLayout) {
			openActivity(UpdateDevice.class);
		} else if(view == appSettingsLayout) {
			openActivity(MobileOfflineControlAccountPerferences.class);
		} else if(view == findDevicesLayout) {
			openActivity(QuickSetup.class);
		} else if(view == supportLayout) {
			// Opened through ACTION_VIEW, which needs an installed app that can handle the link.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/hc/en-us")));
		}
	}

	/**
	 * Explicit intent with no extras.
	 */
	private void openActivity(Class itemActivity) {
		Intent intent = new Intent();
		intent.setClass(this, itemActivity);
		startActivity(intent);
	}
}
