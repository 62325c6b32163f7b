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
	 * Keys are compared ignoring case. Returning false for the server URL and the password stops the
	 * preference from saving the typed value, so only authenticateServer and checkAdminLogin store
	 * it, after the server accepts it.
	 */
	@Override
	public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
		if (this.activity.getString(R.string.pref_key_server_url).equalsIgnoreCase(preference.getKey())) {
			this.activity.loginWithServerUrl((String) newValue);

			return false;
		} else if (this.activity.getString(R.string.pref_key_password).equalsIgnoreCase(preference.getKey())) {
			this.activity.loginWithPassword((String) newValue);

			return false;
		}

		// Any other key is saved by the preference immediately.
		return true;
	}
}
