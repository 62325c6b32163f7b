/*
 * Plugs the app into the Android account framework. Of the overridden callbacks only addAccount
 * does work: it answers with a bundle holding an intent for AuthenticatorActivity, which the
 * AccountManager then starts to collect the login. Every other callback returns null.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {

	/**
	 * Kept so addAccount can build an explicit intent to the login activity.
	 */
	protected Context context = null;

	public AccountAuthenticator(Context context) {
		super(context);

		this.context = context;
	}

	@Override
	public final String getAuthTokenLabel(String authTokenType) {
		return null;
	}

	@Override
	public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {

		return null;
	}

	@Override
	public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
		return null;
	}

	@Override
	public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures,
			Bundle options) {
		final Intent intent = new Intent(context, AuthenticatorActivity.class);
		intent.putExtra("com.lorsara.intelliad2.mobile.control.offline", authTokenType);
		// The response travels to the activity, which as an AccountAuthenticatorActivity uses it
		// to hand its account result back to the caller.
		intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

		final Bundle retBundle = new Bundle();
		// Returning an intent under KEY_INTENT instead of an account result tells the
		// AccountManager to start that activity.
		retBundle.putParcelable(AccountManager.KEY_INTENT, intent);
		return retBundle;
	}

	@Override
	public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {

		return null;
	}

	@Override
	public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
		return null;
	}

	@Override
	public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		return null;
	}
}
