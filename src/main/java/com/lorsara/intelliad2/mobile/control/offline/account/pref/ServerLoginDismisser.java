/*
 * Posted from authenticateServer's finally block, so it runs after every URL check and closes the
 * current progress dialog.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

final class ServerLoginDismisser implements Runnable {
	final MobileOfflineControlAccountPerferences activity;

	ServerLoginDismisser(MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.progressDialog.dismiss();
	}
}
