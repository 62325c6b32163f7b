/*
 * Shows the exception caught by authenticate as an error toast; it is posted to the UI thread
 * after the dialog is dismissed.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import com.sybelix.android.lib.toast.ToastHelper;

final class ErrorRunnable implements Runnable {

	final AuthenticatorActivity activity;
	private final Exception error;

	ErrorRunnable(AuthenticatorActivity activity, Exception error) {
		this.activity = activity;
		this.error = error;
	}

	@Override
	public final void run() {
		ToastHelper.showError(activity, error);
	}
}
