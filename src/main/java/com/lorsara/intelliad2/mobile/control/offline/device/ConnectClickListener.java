/*
 * Handles the connect button of one device row. The runtime type of the adapter's owner picks the
 * target screen, which is reached through its singleton, and the row's SSID is read from the
 * adapter's list when the click happens.
 */
package com.lorsara.intelliad2.mobile.control.offline.device;

import android.view.View;

import com.lorsara.intelliad2.mobile.control.offline.activity.OfflinePlayerControl;
import com.lorsara.intelliad2.mobile.control.offline.activity.QuickSetup;
import com.lorsara.intelliad2.mobile.control.offline.activity.UpdateDeviceContent;

final class ConnectClickListener implements View.OnClickListener {

	final DeviceListAdapter adapter;
	private final int position;

	ConnectClickListener(DeviceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// QuickSetup only selects the SSID, while the other two screens connect with the flag
		// true; a tap on the row text passes false instead.
		if (adapter.owner instanceof QuickSetup) {
			QuickSetup.getInstance().selectSsid(
					((DeviceEntry) adapter.devices.get(position)).getSsid());
		} else if (adapter.owner instanceof OfflinePlayerControl) {
			OfflinePlayerControl.getInstance().connectTo(
					((DeviceEntry) adapter.devices.get(position)).getSsid(),
					true);
		} else if (adapter.owner instanceof UpdateDeviceContent) {
			UpdateDeviceContent.getInstance().connectTo(
					((DeviceEntry) adapter.devices.get(position)).getSsid(),
					true);
		}
	}
}
