/*
 * Screen for saving hotspot passwords, keyed by SSID, in PreferenceStore. The connectTo methods of
 * OfflinePlayerControl and UpdateDeviceContent later read them by the same SSID. onCreate hands
 * the item list to the adapter and starts a loading thread. startScan registers a scan-results
 * receiver, and showScanResults attaches the adapter. selectSsid fills in the chosen hotspot, and
 * savePassword validates and stores the password.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.device.DeviceListAdapter;

import java.util.ArrayList;

public class QuickSetup extends Activity {
	private String tag = getClass().getSimpleName();
	
	/**
	 * Given to the adapter before the load thread starts. Its size is the count shown in the
	 * title.
	 */
	ArrayList items = new ArrayList();
	
	private Button saveButton;

	TextView titleView;
	ListView wifiList;
	DeviceListAdapter adapter;

	EditText passwordEdit;
	TextView ssidView;
	
	/**
	 * Set to the most recently created screen in onCreate.
	 */
	private static QuickSetup instance;

	public static QuickSetup getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quick_setup);
		instance = this;

		adapter = new DeviceListAdapter(this, this);
		wifiList = (ListView) findViewById(R.id.offline_control_hotspot_list);
		titleView = (TextView) findViewById(R.id.target_title);
		
		passwordEdit = (EditText) findViewById(R.id.hotspot_password);
		ssidView = (TextView) findViewById(R.id.hotspot_ssid);
		saveButton = (Button) findViewById(R.id.save_btn);
		saveButton.setOnClickListener(new SavePasswordListener(this));
		
		showPasswordBox = (CheckBox) findViewById(R.id.showpass);
		showPasswordBox.setOnCheckedChangeListener(new QuickSetupPasswordListener(this));

		adapter.setDevices(items);
		loadThread = new Thread(new QuickSetupTask(this));
		loadThread.start();
	}

	/**
	 * A hotspot with no stored password shows an empty field. Save is enabled here once a hotspot
	 * has been chosen.
	 */
	public final void selectSsid(String ssid) {
		ssidView.setText(ssid);

		String password = PreferenceStore.getInstance().getString(ssid);
		password = (password == null ? "" : password);
		passwordEdit.setText(password + "");
		saveButton.setEnabled(true);
	}

	CheckBox showPasswordBox;

	private Thread loadThread;

	WifiManager wifiManager;
	Handler handler = new Handler();
	Runnable refreshRunnable = new QuickSetupScanTask(this);
	private BroadcastReceiver scanReceiver;

	/**
	 * Unlike OfflinePlayerControl, no progress dialog is shown and no repeating task is posted
	 * here. The receiver stays registered until onDestroy.
	 */
	public final void startScan() {

		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("android.net.wifi.SCAN_RESULTS");
		scanReceiver = new QuickSetupScanReceiver(this);
		registerReceiver(scanReceiver, intentfilter);
		wifiManager = (WifiManager) this.getSystemService(WIFI_SERVICE);
		wifiManager.setWifiEnabled(true);
		wifiManager.startScan();
	}

	/**
	 * Unlike the control screens, this method never connects to anything. It only shows the list
	 * and count.
	 */
	static void showScanResults(QuickSetup setup) {
		setup.wifiList.setAdapter(setup.adapter);
		setup.titleView.setText("Available Players...(" + setup.items.size() + ")");
		setup.adapter.prioritizeDevices("");
	}

	/**
	 * Both texts are trimmed before checks and storage. An empty password is refused, and so is
	 * one of 1 to 7 characters, so 8 characters is accepted. Example: "  abcdefgh " is stored as
	 * "abcdefgh" under the trimmed SSID shown in ssidView.
	 */
	static void savePassword(QuickSetup setup) {
		if (setup.passwordEdit.getText().toString().trim().isEmpty()) {
			Toast.makeText(setup, "Please input the password for current hotspot", Toast.LENGTH_SHORT).show();
		} else if (setup.passwordEdit.getText().toString().trim().length() < 8) {
			Toast.makeText(setup, "Password length for current hotspot must larger than 8", Toast.LENGTH_SHORT).show();
		} else {
			PreferenceStore.getInstance()
					.saveString(setup.ssidView.getText().toString().trim(), setup.passwordEdit.getText().toString().trim());
			Toast.makeText(setup, "Save success!", Toast.LENGTH_SHORT).show();
			setup.adapter.prioritizeDevices("");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Only the repeating task is removed here. The scan receiver is released in onDestroy.
		handler.removeCallbacks(refreshRunnable);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			handler.removeCallbacks(refreshRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The scan receiver registered by startScan is released with the screen.
		if (scanReceiver != null) {
			unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}
}
