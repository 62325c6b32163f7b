/*
 * Screen that shows the saved schedule archive for the last update (group name, last update time,
 * size), scans for Wi-Fi hotspots, connects to one, and posts the archive to that hotspot's
 * gateway. onCreate fills the header and starts a background loading thread. startScan registers a
 * scan-results receiver, requests a scan and posts a repeating task. showScanResults may pick a
 * hotspot and call connectTo, which holds the connecting flag, drops the current network and hands
 * off to a connect thread, or asks for a password first. uploadSchedule resets unit to -1, and
 * getProgressFormat must run before toDisplayUnit, because it sets the unit that toDisplayUnit
 * divides by.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.device.DeviceListAdapter;
import com.lorsara.intelliad2.mobile.control.offline.device.DeviceEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.io.FileUtils;
import org.apache.http.client.methods.HttpPost;

public class OfflinePlayerControl extends BaseActivity {
	TextView titleView;
	ListView wifiList;
	DeviceListAdapter adapter;
	final String tag = OfflinePlayerControl.class.getSimpleName();
	ProgressDialog uploadDialog;
	WifiInfo connectionInfo;
	ProgressDialog connectDialog;
	/**
	 * Set by connectTo so that a second connection attempt returns at once while one is running.
	 * resetConnecting clears it.
	 */
	boolean connecting;
	HttpPost uploadRequest, scheduleRequest;
	boolean uploading = false;
	/**
	 * Divisor picked by getProgressFormat: 1048576 for MB or 1024 for KB. uploadSchedule resets it
	 * to -1, which toDisplayUnit treats as plain bytes.
	 */
	long unit;
	private TextView groupNameView;
	private TextView fileSizeView;
	WifiManager wifiManager;
	private BroadcastReceiver scanReceiver;
	/**
	 * Scan entries. showScanResults casts each one to DeviceEntry, so nothing else may be stored
	 * here.
	 */
	ArrayList players = new ArrayList();
	/**
	 * An empty value lets showScanResults connect automatically to a hotspot that has a saved
	 * password.
	 */
	String filterText = "";
	Handler handler = new Handler();
	Runnable scanRunnable = new WifiCheckRunnable(this);
	private Runnable refreshRunnable = new ScanRepeatTask(this);
	private Thread loadThread;
	TextView lastUpdateView;
	File scheduleFile;
	/**
	 * Set to the most recently created screen in onCreate and never cleared here.
	 */
	private static OfflinePlayerControl instance;

	/**
	 * Clears the guard that connectTo sets, so the next connectTo call can proceed.
	 */
	static void resetConnecting(OfflinePlayerControl control) {
		control.connecting = false;
	}

	public static OfflinePlayerControl getInstance() {
		return instance;
	}
	ProgressDialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offline_control);
		adapter = new DeviceListAdapter(this, this);
		instance = this;
		groupNameView = (TextView) findViewById(R.id.offline_control_group_name);
		lastUpdateView = (TextView) findViewById(R.id.offine_control_last_update);
		fileSizeView = (TextView) findViewById(R.id.tv_offline_control_file_size);
		titleView = (TextView) findViewById(R.id.target_title);
		wifiList = (ListView) findViewById(R.id.offline_control_wifi_list);
		// A cancel from the user goes to ConnectCancelListener. Touches outside the dialog do not
		// close it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(R.string.msg_downloading));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setProgressNumberFormat("");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new ConnectCancelListener(this));
		
		groupNameView.setText(PreferenceStore.getInstance().getGroupName(App.lastUpdateTime));
		// Archive path is scheduleDir/<lastUpdateTime>/schedule.zip. The same File is sized below
		// and later uploaded by uploadSchedule.
		scheduleFile = new File(App.scheduleDir + "/" + App.lastUpdateTime + "/schedule.zip");
		// The stored value is parsed as epoch milliseconds. Any failure, such as a missing value
		// or text that is not a number, shows N/A instead.
		try {
			String lastUpdate = PreferenceStore.getInstance().getLastUpdate(App.currentPlayer.getId().longValue());
			lastUpdateView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", Long.parseLong(lastUpdate)));
		} catch (Exception e) {
			lastUpdateView.setText("N/A");
		}

		if (scheduleFile.exists()) {
			// Commons IO rounds down to whole units. For example, 2,500,000 bytes displays as "2
			// MB".
			fileSizeView.setText(FileUtils.byteCountToDisplaySize(scheduleFile.length()));
		} else {
			fileSizeView.setText(getString(R.string.lbl_no_file));
		}
		loadThread = new Thread(new ControlRefreshTask(this));
		loadThread.start();
	}


	public final void startScan() {
		runOnUiThread(new ProgressDialogTask(this));

		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("android.net.wifi.SCAN_RESULTS");
		scanReceiver = new WifiScanReceiver(this);
		registerReceiver(scanReceiver, intentfilter);
		wifiManager = (WifiManager) this.getSystemService(WIFI_SERVICE);
		wifiManager.setWifiEnabled(true);
		wifiManager.startScan();

		handler.post(refreshRunnable);
	}

	/**
	 * The list is read as it stands. Only the first SSID with a saved password is tried, and
	 * connectTo ignores it if a connection is already in progress. The title then shows the count,
	 * for example "Available Players...(3)" for three entries.
	 */
	static void showScanResults(OfflinePlayerControl control) {
		// Without a current selection, connect to the first hotspot with a saved password
		if (control.filterText.isEmpty()) {
			for (int i = 0; i < control.players.size(); i++) {
				if (PreferenceStore.getInstance()
						.getString(((DeviceEntry) control.players.get(i)).getSsid()) != null) {
					control.connectTo(((DeviceEntry) control.players.get(i)).getSsid(), false);
					break;
				}
			}
		}
		control.wifiList.setAdapter(control.adapter);
		control.titleView.setText("Available Players...(" + control.players.size() + ")");
		control.updateView();
	}

	/**
	 * The check and set of connecting guard against overlapping attempts. fromUpload is passed on
	 * unchanged to the password dialog or to the connect task.
	 */
	public final void connectTo(String ssid, boolean fromUpload) {
		if (!connecting) {
			connecting = true;
		} else {
			return;
		}
		this.ssid = ssid;
		String password = PreferenceStore.getInstance().getString(ssid);
		// connecting is left true on this path. It stays set until the dialog's handlers or
		// resetConnecting clear it.
		if (password == null || password.isEmpty()) {
			showPasswordDialog("Wi-Fi Hotspot connection Dialog   --- First Time", fromUpload);
			return;
		}
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		// The connection info is recorded before disconnect, so it describes the network that was
		// in use before the switch.
		connectionInfo = wifiManager.getConnectionInfo();
		if (connectDialog != null) {
			connectDialog.setMessage(getString(R.string.msg_connecting) + ssid);
			connectDialog.show();
		}
		wifiManager.disconnect();
		// The connect task runs off the UI thread and receives the start time, the manager, the
		// SSID and the upload flag.
		new Thread(new WifiConnectTask(this, System.currentTimeMillis(), wifiManager, ssid, fromUpload)).start();
	}

	/**
	 * SSID of the latest connectTo call. showPasswordDialog displays it, so connectTo must set it
	 * before the dialog opens.
	 */
	String ssid;

	/**
	 * Confirm passes the typed text and the upload flag to PasswordConfirmListener. Cancel goes to
	 * DialogDismissListener.
	 */
	final void showPasswordDialog(String title, final boolean fromUpload) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		View v = View.inflate(this, R.layout.connect_hotspot_dialog, null);
		CheckBox show = (CheckBox) v.findViewById(R.id.showpass);
		final EditText editText = (EditText) v.findViewById(R.id.et_connect_hotspot_dialog_password);
		TextView ssidView = (TextView) v.findViewById(R.id.connect_hotspot_dialog_hotspot_name);
		show.setOnCheckedChangeListener(new PasswordVisibilityListener(this, show, editText));
		ssidView.setText("WiFi SSID : " + ssid);
		builder.setView(v);
		builder.setNeutralButton("Confirm", new PasswordConfirmListener(this,editText, fromUpload));
		builder.setNegativeButton("Cancel", new DialogDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public final void updateView() {
		runOnUiThread(new SelectItemRunnable(this));
	}

	static void uploadSchedule(OfflinePlayerControl control) {
		// Set before any other work, so the flag is already true while the request is being
		// created. The failure path below sets it back to false.
		control.uploading = true;
		// The DHCP gateway address is stored in little-endian byte order
		int gateway = ((WifiManager) control.getSystemService(WIFI_SERVICE)).getDhcpInfo().gateway;
		String url = "http://" + (gateway & 0xff) + "." + (gateway >> 8 & 0xff)
				+ "." + (gateway >> 16 & 0xff) + "." + (gateway >> 24 & 0xff)
				+ ":10000/upload_schedule";
		Long startTime = System.currentTimeMillis();
		// No form fields are sent, only the archive file.
		HashMap params = new HashMap();
		try {
			// Cleared so that a unit left from an earlier upload is not used before
			// getProgressFormat picks a new one.
			control.unit = -1L;
			control.uploadDialog = new ProgressDialog(control);
			control.uploadDialog.setProgressNumberFormat("");
			control.uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			control.uploadDialog.setCanceledOnTouchOutside(false);
			control.uploadDialog.setOnCancelListener(new DisconnectCancelListener(control));
			control.uploadDialog.setMessage(control.getString(R.string.msg_uploading));
			control.uploadDialog.show();
			// The request is kept so a cancel dialog can abort it. A request that cannot start ends
			// the upload and is reported as a failed one.
			control.uploadRequest = com.a.a.a.network.ApiClient.getInstance().post(url, params, control.scheduleFile.getAbsolutePath(),
					new UploadProgressCallback(control, startTime));
		} catch (Exception e) {
			e.printStackTrace();
			control.uploading = false;
			control.uploadDialog.dismiss();
			Toast.makeText(control, control.getString(R.string.error_upload_fail), Toast.LENGTH_SHORT).show();
		}
	}

	// Converts a byte count into the unit chosen by getProgressFormat
	static int toDisplayUnit(OfflinePlayerControl control, long bytes) {
		// The result is truncated toward zero. Example: unit 1048576 with 3,670,016 bytes gives
		// 3.5, reported as 3. Any other unit, including -1, returns the raw count.
		if (control.unit == 1048576L) {
			return (int) (bytes / 1024.0 / 1024.0);
		}
		if (control.unit == 1024L) {
			return (int) (bytes / 1024.0);
		}
		return (int) bytes;
	}

	/**
	 * The thresholds are strict, so exactly 1048576 bytes gives KB and exactly 1024 gives Byte.
	 * Example: a total of 5,000,000 sets unit to 1048576 and returns the MB pattern. The Byte
	 * branch leaves unit as it was.
	 */
	static String getProgressFormat(OfflinePlayerControl control, long total) {
		String format;
		if (total > 1048576L) {
			control.unit = 1048576L;
			format = "%1d/%2d MB";
		} else if (total > 1024L) {
			control.unit = 1024L;
			format = "%1d/%2d KB";
		} else {
			format = "%1d/%2d Byte";
		}
		return format;
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		
		// Stops the repeating refresh that startScan posted.
		handler.removeCallbacks(refreshRunnable);
		try {
			// Any exception from unregistering is caught and printed, for example when startScan
			// never registered a receiver. Clearing the field keeps onDestroy from unregistering
			// the same receiver again.
			unregisterReceiver(scanReceiver);
			scanReceiver = null;
			handler.removeCallbacks(scanRunnable);
		} catch (Exception e) {
			e.printStackTrace();
			
		}

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		try {
			// Removing callbacks again is harmless if the back button already did it.
			handler.removeCallbacks(refreshRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			handler.removeCallbacks(scanRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Released here when the screen ends other than by the back button.
		if (scanReceiver != null) {
			unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}
	
}
