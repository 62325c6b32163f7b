package com.lorsara.intelliad2.mobile.control.offline.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class DeviceViewHolder {

	TextView ssidView;
	Button connectButton;
	/**
	 * Status indicator of the listed network. Shown as an active or normal dot
	 * for offline player and update device content. For quick setup this is
	 * NOT applicable and stays hidden.
	 */
	View statusView;

}
