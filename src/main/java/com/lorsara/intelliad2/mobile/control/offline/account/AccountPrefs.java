/*
 * Reads and writes the account's server URL and username as preferences keyed by string resources,
 * while the password comes from the AccountManager account through AccountUtils.
 */
package com.lorsara.intelliad2.mobile.control.offline.account;

import android.content.Context;

import com.a.a.a.prefs.PrefsUtil;
import com.lorsara.intelliad2.mobile.control.offline.R;

public final class AccountPrefs {
	public static String getServerUrl(Context context) {
		return PrefsUtil.getString(context,
				context.getString(R.string.pref_key_server_url));
	}

	public static String getUsername(Context context) {
		return PrefsUtil.getString(context,
				context.getString(R.string.pref_key_username));
	}

	/** The account's password, kept by the AccountManager; null without an account. */
	public static String getPassword(Context context) {
		// AccountUtils builds the array as {account name, password}, so index 1 is the password.
		String[] credentials = AccountUtils.getAccountCredentials(context);
		return credentials == null ? null : credentials[1];
	}

	/**
	 * AuthenticatorActivity calls this twice: before the login request and again once the account
	 * is saved.
	 */
	public static void setServerUrl(Context context, String value) {
		PrefsUtil.putString(context,
				context.getString(R.string.pref_key_server_url), value);
	}
}
