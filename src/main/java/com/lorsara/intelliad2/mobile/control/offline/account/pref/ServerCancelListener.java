package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import android.content.DialogInterface;

/**
 * {@link DialogInterface.OnCancelListener} for Cancellation of authentication with provided
 * Server dialog.
 */
final class ServerCancelListener implements DialogInterface.OnCancelListener {
	/**
	 * Preference activity
	 */
	final MobileOfflineControlAccountPerferences activity;

	/** Constructor taking creating Activity */
	ServerCancelListener(final MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	/**
	 * Cancelling only closes the dialog. The queued server check still runs and may still store
	 * the URL.
	 */
	@Override
	public final void onCancel(final DialogInterface dialog) {
	}
}
