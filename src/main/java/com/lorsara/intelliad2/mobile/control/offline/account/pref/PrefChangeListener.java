package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import android.preference.Preference;

import com.lorsara.intelliad2.mobile.control.offline.R;

/**
 * {@link Preference.OnPreferenceChangeListener} for preference changes to Server URL
 * and password preferences on Preference Activity by settings. Attempts to
 * Login with the entered details.
 */
final class PrefChangeListener implements Preference.OnPreferenceChangeListener {
	/**
	 * Preference activity
	 */
	final MobileOfflineControlAccountPerferences activity;

	/** Constructor taking creating Activity */
	PrefChangeListener(final MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	/**
	 * Keys are compared ignoring case. Returning false for the password stops the preference from
	 * saving the typed value, so only checkAdminLogin stores it, after the server accepts it.
	 */
	@Override
	public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
		if (this.activity.getString(R.string.pref_key_server_url).equalsIgnoreCase(preference.getKey())) {
			this.activity.loginWithServerUrl((String) newValue);

		} else if (this.activity.getString(R.string.pref_key_password).equalsIgnoreCase(preference.getKey())) {
			this.activity.loginWithPassword((String) newValue);

			return false;
		}

		// The server URL and any other key are saved by the preference immediately, whatever the
		// later check finds.
		return true;
	}
}
