/*
 * Posted to the UI thread when a password check throws. It shows "Error: " followed by the
 * message, which prints as "null" if the exception has none.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import com.a.a.a.ui.UiUtil;

final class PasswordErrorToast implements Runnable {
	final MobileOfflineControlAccountPerferences activity;
	/**
	 * Caught general exception
	 */
	private final Exception error;

	/** Parameterized constructor */
	PasswordErrorToast(final MobileOfflineControlAccountPerferences activity, final Exception ex) {
		this.activity = activity;
		this.error = ex;
	}

	@Override
	public final void run() {
		UiUtil.showToast(this.activity.activity, "Error: " + this.error.getMessage());
	}
}
