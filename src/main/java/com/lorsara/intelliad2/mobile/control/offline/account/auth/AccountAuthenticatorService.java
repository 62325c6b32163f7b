/*
 * Exposes the authenticator to the system: each bind builds a new AccountAuthenticator and returns
 * its binder.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountAuthenticatorService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new AccountAuthenticator(this).getIBinder();
	}
}
