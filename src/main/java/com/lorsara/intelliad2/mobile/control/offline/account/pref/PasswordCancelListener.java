/*
 * Cancel handler for the password dialog. Its empty onCancel leaves the queued check running.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import android.content.DialogInterface;

final class PasswordCancelListener implements DialogInterface.OnCancelListener {
	final MobileOfflineControlAccountPerferences activity;

	PasswordCancelListener(MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
	}
}
