/*
 * Carries the typed password onto the activity's worker thread, where run calls checkAdminLogin,
 * so the network check stays off the UI thread.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

final class PasswordLoginRunnable implements Runnable {
	final MobileOfflineControlAccountPerferences activity;
	/**
	 * value for authentication
	 */
	private final String password;

	/** Constructor taking details */
	PasswordLoginRunnable(final MobileOfflineControlAccountPerferences activity, final String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public final void run() {
		this.activity.checkAdminLogin(this.password);
	}
}
