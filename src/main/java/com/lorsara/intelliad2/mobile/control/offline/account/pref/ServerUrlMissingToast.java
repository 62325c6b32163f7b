/*
 * Posted to the UI thread when the new server URL returns no roles. The URL is then left unsaved.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import com.a.a.a.ui.UiUtil;
import com.lorsara.intelliad2.mobile.control.offline.R;

final class ServerUrlMissingToast implements Runnable {
	final MobileOfflineControlAccountPerferences activity;

	ServerUrlMissingToast(MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		UiUtil.showToast(this.activity, this.activity.getString(R.string.err_server_url));
	}
}
