/*
 * Plain holder for one listed network: its SSID, which is shown and used to connect, and an active
 * flag that the adapter draws as a dot.
 */
package com.lorsara.intelliad2.mobile.control.offline.device;

public final class DeviceEntry {

	private String ssid;
	private boolean active;

	
	public final String getSsid() {
		return ssid;
	}

	public final void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public final boolean isActive() {
		return active;
	}

	public final void setActive(boolean active) {
		this.active = active;
	}

}
