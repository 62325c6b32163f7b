/*
 * Handles a tap on a device row's SSID or status dot for UpdateDeviceContent. It connects to that
 * row's SSID with the flag false, where the connect button passes true.
 */
package com.lorsara.intelliad2.mobile.control.offline.device;

import android.view.View;

import com.lorsara.intelliad2.mobile.control.offline.activity.UpdateDeviceContent;

final class UpdateDeviceClickListener implements View.OnClickListener {

	final DeviceListAdapter adapter;
	private final int position;

	UpdateDeviceClickListener(DeviceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		UpdateDeviceContent.getInstance().connectTo(
				((DeviceEntry) adapter.devices.get(position)).getSsid(), false);
	}
}
