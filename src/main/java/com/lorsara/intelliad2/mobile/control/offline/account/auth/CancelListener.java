/*
 * Cancelling the login progress dialog interrupts the login thread; whether the request stops
 * depends on the network call reacting to the interrupt.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

	final AuthenticatorActivity activity;
	private final Thread thread;

	CancelListener(AuthenticatorActivity activity, Thread thread) {
		this.activity = activity;
		this.thread = thread;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		thread.interrupt();
	}

}
