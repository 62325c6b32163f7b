/*
 * Carries the typed server URL onto the activity's worker thread, where run calls
 * authenticateServer, so the network request stays off the UI thread.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

final class ServerUrlLoginRunnable implements Runnable {
	final MobileOfflineControlAccountPerferences activity;
	/**
	 * New value for Server URL
	 */
	private final String serverUrl;

	/** Constructor taking details */
	ServerUrlLoginRunnable(final MobileOfflineControlAccountPerferences activity, final String serverUrl) {
		this.activity = activity;
		this.serverUrl = serverUrl;
	}

	@Override
	public final void run() {
		this.activity.authenticateServer(this.serverUrl);
	}
}
