/*
 * Handles the login button: authentication starts only when validateInput finds username, password
 * and server URL all filled.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

	final AuthenticatorActivity activity;

	LoginClickListener(AuthenticatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.validateInput()) {
			activity.startAuthentication();
		}
	}
}
