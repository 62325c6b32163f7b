/*
 * Screen for updating one device's schedule. It shows the current player's device name, scans for
 * hotspots, connects automatically to the first one with a saved password, and posts the latest
 * schedule archive to the gateway at port 10000. onCreate starts a loading thread. startScan
 * registers a scan-results receiver and posts scanRunnable. showScanResults may call connectTo,
 * which sets the connecting flag, disconnects and hands off to a connect thread. uploadSchedule
 * builds the URL from the DHCP gateway, and the request is kept in uploadPost.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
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

import org.apache.http.client.methods.HttpPost;

public class UpdateDeviceContent extends Activity {


	private TextView titleView;
	
	ListView wifiList;
	DeviceListAdapter adapter;
	protected static final String tag = UpdateDeviceContent.class
			.getSimpleName();
	ProgressDialog uploadDialog;
	WifiInfo connectionInfo;
	ProgressDialog connectDialog;
	/**
	 * Set by connectTo to reject overlapping attempts. resetConnecting clears it.
	 */
	boolean connecting;
	/**
	 * The running upload request, kept after creation so other handlers can reach it.
	 */
	HttpPost uploadPost;
	TextView targetTitleView;
	/**
	 * Reset to -1 at the start of each upload.
	 */
	long unit;
	private Thread loadThread;
	WifiManager wifiManager;
	private BroadcastReceiver scanReceiver;
	/**
	 * Scan entries, read as DeviceEntry by showScanResults.
	 */
	ArrayList players = new ArrayList();
	/**
	 * An empty value lets showScanResults connect automatically.
	 */
	String filter = "";
	Handler handler = new Handler();
	/**
	 * Removed from the handler in onDestroy.
	 */
	Runnable refreshRunnable = new ConnectionMonitorTask(this);
	/**
	 * Set to the most recently created screen in onCreate.
	 */
	private static UpdateDeviceContent instance;

	/**
	 * Clears the guard so that the next connectTo call can proceed.
	 */
	static void resetConnecting(UpdateDeviceContent content) {
		content.connecting = false;
	}

	public static UpdateDeviceContent getInstance()
	{
		return instance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_device_content);
		instance = this;
		titleView = (TextView) findViewById(R.id.update_device_content_title_tv);
		wifiList = (ListView) findViewById(R.id.update_device_content_wifi_list);
		targetTitleView = (TextView) findViewById(R.id.target_title);
		// App.currentPlayer must already be set when this screen opens, because its id is read
		// here.
		String deviceName = PreferenceStore.getInstance().getDeviceName(
				App.currentPlayer.getId());
		titleView.setText("Schedule : " + deviceName);

		adapter = new DeviceListAdapter(this, this);
		
		// Background loading starts once the views and adapter exist.
		loadThread = new Thread(new ContentRefreshTask(this));
		loadThread.start();
	}


	String ssid;

	/**
	 * Posts scanRunnable, not refreshRunnable. Both are removed in onDestroy.
	 */
	public final void startScan() {
		runOnUiThread(new ProgressDialogShowTask(this));
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("android.net.wifi.SCAN_RESULTS");
		scanReceiver = new CloudScanReceiver(this);
		registerReceiver(scanReceiver, intentfilter);
		wifiManager = (WifiManager) this.getSystemService(WIFI_SERVICE);
		wifiManager.setWifiEnabled(true);
		wifiManager.startScan();
		handler.post(scanRunnable);
	}

	/**
	 * Built with the field initializers when the activity object is created, before onCreate runs.
	 */
	private Runnable scanRunnable = new UpdateScanTask(this);

	@Override
	public void onBackPressed() {
		// The receiver is released before leaving. Clearing the field keeps onDestroy from
		// unregistering it a second time.
		if (scanReceiver != null) {
			unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
		super.onBackPressed();
	}

	/**
	 * However the screen ends, the repeated scan and connection checks stop and the scan receiver
	 * is released, unless the back button already released it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(scanRunnable);
		handler.removeCallbacks(refreshRunnable);
		if (scanReceiver != null) {
			unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}

	/**
	 * Reads the ssid field, so connectTo must set it first. Confirm passes the typed text and the
	 * upload flag to ContentPasswordConfirmListener. Close goes to DismissDialogListener.
	 */
	final void showPasswordDialog(String title, final boolean fromUpload) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		View v = View.inflate(this, R.layout.connect_hotspot_dialog, null);
		CheckBox show = (CheckBox) v.findViewById(R.id.showpass);
		final EditText editText = (EditText) v
				.findViewById(R.id.et_connect_hotspot_dialog_password);
		TextView ssidView = (TextView) v
				.findViewById(R.id.connect_hotspot_dialog_hotspot_name);
		show.setOnCheckedChangeListener(new TogglePasswordListener(this, show,
				editText));
		ssidView.setText(ssid + "");
		builder.setView(v);
		builder.setNeutralButton("Confirm", new ContentPasswordConfirmListener(this,
				editText, fromUpload));
		builder.setNegativeButton("Close", new DismissDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}



	/**
	 * The same guard logic as OfflinePlayerControl.connectTo: a call made while connecting is true
	 * returns without doing anything.
	 */
	public final void connectTo(String ssid, boolean fromUpload) {
		if (!connecting) {
			connecting = true;
		} else {
			return;
		}
		this.ssid = ssid;
		String password = PreferenceStore.getInstance().getString(ssid);
		// With no saved password, only the dialog appears, and connecting stays true until
		// something clears it.
		if (password == null || password.isEmpty()) {
			showPasswordDialog("First time connect, please enter the password.",
					fromUpload);
			return;
		}
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		// Recorded before disconnect, so it describes the network that was in use before the
		// switch.
		connectionInfo = wifiManager.getConnectionInfo();
		if (connectDialog != null) {
			connectDialog.setMessage(getString(R.string.msg_connecting) + ssid);
			connectDialog.show();
		}
		wifiManager.disconnect();
		// The connect thread receives the start time, the manager, the SSID and the upload flag.
		new Thread(new WifiConnectRunnable(this, System
				.currentTimeMillis(), wifiManager, ssid, fromUpload))
				.start();
	}

	/**
	 * Unlike OfflinePlayerControl, no uploading flag is set or cleared here.
	 */
	static void uploadSchedule(UpdateDeviceContent content) {
		// The DHCP gateway address is stored in little-endian byte order
		int gateway = ((WifiManager) content.getSystemService(WIFI_SERVICE)).getDhcpInfo().gateway;
		String url = "http://" + (gateway & 0xff) + "." + (gateway >> 8 & 0xff)
				+ "." + (gateway >> 16 & 0xff) + "." + (gateway >> 24 & 0xff)
				+ ":10000/upload_schedule";
		Long startTime = System.currentTimeMillis();
		HashMap params = new HashMap();
		try {
			content.unit = -1L;
			content.uploadDialog = new ProgressDialog(content);
			content.uploadDialog.setProgressNumberFormat("");
			content.uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			content.uploadDialog.setCanceledOnTouchOutside(false);
			content.uploadDialog.setOnCancelListener(new CancelConnectionListener(content));
			content.uploadDialog.setMessage(content.getString(R.string.msg_uploading));
			content.uploadDialog.show();
			// java.io.File collapses the doubled separator, so this is
			// scheduleDir/<lastUpdateTime>/schedule.zip, the same archive that
			// OfflinePlayerControl uploads.
			File schedule = new File(App.scheduleDir + "/" + App.lastUpdateTime + "//schedule.zip");
			content.uploadPost = com.a.a.a.network.ApiClient.getInstance().post(url, params, schedule.getAbsolutePath(),
					new ContentUploadCallback(content, startTime));
		} catch (Exception e) {
			// A request that cannot start is reported as a failed upload.
			e.printStackTrace();
			// The connecting flag is not touched here.
			content.uploadDialog.dismiss();
			Toast.makeText(content, content.getString(R.string.error_upload_fail), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The connection is attempted before the list is shown, and connectTo ignores it if an attempt
	 * is already running. The title shows the entry count, for example "Available Players...(4)".
	 */
	static void showScanResults(UpdateDeviceContent content) {
		// Without a current selection, connect to the first hotspot with a saved password
		if (content.filter.isEmpty()) {
			for (int i = 0; i < content.players.size(); i++) {
				if (PreferenceStore.getInstance()
						.getString(((DeviceEntry) content.players.get(i)).getSsid()) != null) {
					content.connectTo(((DeviceEntry) content.players.get(i)).getSsid(), false);
					break;
				}
			}
		}
		content.wifiList.setAdapter(content.adapter);
		content.targetTitleView.setText("Available Players...(" + content.players.size() + ")");
		content.updateView();
	}

	/**
	 * Can be called from any thread, because the update is posted to the UI thread.
	 */
	public final void updateView() {
		runOnUiThread(new SelectionUpdateTask(this));
	}
}
