/*
 * Handles a tap on a device row's SSID text in QuickSetup by selecting that SSID, the same action
 * as the row's connect button.
 */
package com.lorsara.intelliad2.mobile.control.offline.device;

import android.view.View;

import com.lorsara.intelliad2.mobile.control.offline.activity.QuickSetup;

final class QuickSetupClickListener implements View.OnClickListener {

	final DeviceListAdapter adapter;
	private final int position;

	QuickSetupClickListener(DeviceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		QuickSetup.getInstance().selectSsid(
				((DeviceEntry) adapter.devices.get(position)).getSsid());
	}
}
