/*
 * Posted to the UI thread to dismiss the activity's progress dialog after a failed login request.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

final class DismissDialogRunnable implements Runnable {

	final AuthenticatorActivity activity;

	DismissDialogRunnable(AuthenticatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.progressDialog.dismiss();
	}
}
