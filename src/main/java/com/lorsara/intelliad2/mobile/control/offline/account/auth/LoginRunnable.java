/*
 * Body of the login thread: it calls authenticate, so the network request runs off the UI thread.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

final class LoginRunnable implements Runnable {

	final AuthenticatorActivity activity;

	LoginRunnable(AuthenticatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.authenticate();
	}

}
