/*
 * Preference screen that checks a new server URL or password against the server before storing it.
 * PrefChangeListener sends both changes to loginWithServerUrl or loginWithPassword on the UI
 * thread. Each of these shows a cancelable progress dialog, stores it in progressDialog, and
 * queues a runnable on a single worker thread. That runnable calls authenticateServer or
 * checkAdminLogin, which ask ApiClient for the roles at the server's mobilesecurity.action
 * endpoint. Results, errors and the final dismissal are posted back with runOnUiThread, and the
 * dismissers close whatever dialog progressDialog holds when they run.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.lorsara.intelliad2.mobile.control.offline.AppSettings;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountUtils;
import com.a.a.a.network.ApiClient;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MobileOfflineControlAccountPerferences extends PreferenceActivity {

	protected static final String LOG_TAG = MobileOfflineControlAccountPerferences.class.getSimpleName();

	private boolean busy = false;

	/**
	 * One worker thread, so queued checks run one at a time in the order they were submitted.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	
	/**
	 * Self-reference that the toast runnables read as their Context, through activity.activity.
	 */
	MobileOfflineControlAccountPerferences activity = MobileOfflineControlAccountPerferences.this;

	/**
	 * Replaced on each login call and read by the dismissers on the UI thread.
	 */
	ProgressDialog progressDialog = null;
	
	
	protected Preference.OnPreferenceChangeListener preferenceChangeListener = new PrefChangeListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.addPreferencesFromResource(R.xml.account_auth_preferences);
		
		// Both keys must exist in account_auth_preferences, because findPreference returns null
		// for an unknown key and this call would then throw.
		this.findPreference(this.getString(R.string.pref_key_password)).setOnPreferenceChangeListener(this.preferenceChangeListener);
		
		this.findPreference(this.getString(R.string.pref_key_server_url)).setOnPreferenceChangeListener(this.preferenceChangeListener);
	}

	/**
	 * The worker thread ends with the screen, once the checks already submitted have run.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdown();
	}
	
	
	
	protected final void loginWithServerUrl(final String value) {
		// The dialog is cancelable, but ServerCancelListener does nothing. Cancelling only hides
		// the dialog, and the queued check still runs.
		progressDialog = ProgressDialog.show(activity, MobileOfflineControlAccountPerferences.this.getString(R.string.title_please_wait), getString(R.string.info_authenticating), true, true);

		progressDialog.setOnCancelListener(new ServerCancelListener(this));
		
		executor.execute(new ServerUrlLoginRunnable(this, value));
	}
	
	/**
	 * Runs on the worker thread. It sends the stored username and password to the new URL, and
	 * changes nothing unless at least one role comes back.
	 */
	protected final void authenticateServer(final String serverUrl) {
		try {

			final String cred[] = AccountUtils.getAccountCredentials(activity);
			
			// The endpoint path is appended to the typed value exactly as it was entered.
			final String url = serverUrl + "/service/mobilesecurity.action";

			final List roles = ApiClient.getInstance().fetchRoles(url, cred[0], cred[1]);

			// If no roles come back, the URL is not saved, and the preference keeps its old value.
			if ((roles == null) || (roles.size() == 0)) {
				runOnUiThread(new ServerUrlMissingToast(this));
			} else {
				AccountPrefs.setServerUrl(activity, serverUrl);

				AppSettings.getInstance().applySettings();
				
				// Only the first role in the list is stored.
				AccountUtils.setAccountUserData(activity, "role", (String) roles.get(0));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure, including a failed credentials lookup, ends up here as a toast.
			runOnUiThread(new ServerUrlErrorToast(this, ex));

		} finally {
			// Posted on every path and after any toast, so the dialog closes after the message is
			// queued.
			runOnUiThread(new ServerLoginDismisser(this));
		}
	}
	
	protected final void loginWithPassword(final String value) {
		progressDialog = ProgressDialog.show(activity, MobileOfflineControlAccountPerferences.this.getString(R.string.title_please_wait), getString(R.string.info_authenticating), true, true);

		progressDialog.setOnCancelListener(new PasswordCancelListener(this));
		
		executor.execute(new PasswordLoginRunnable(this, value));
		
	}
	
	/**
	 * Checks the typed password together with the stored username against the stored server URL.
	 */
	protected final void checkAdminLogin(final String value) {
		try {
			final String cred[] = AccountUtils.getAccountCredentials(activity);

			final String url = AccountPrefs.getServerUrl(activity) + "/service/mobilesecurity.action";

			final List roles = ApiClient.getInstance().fetchRoles(url, cred[0], value);

			if ((roles == null) || (roles.size() == 0)) {
				runOnUiThread(new PasswordLoginFailedToast(this));
			} else {
				// The password is saved only after the server accepts it.
				AccountUtils.setAccountPassword(activity, value);

				AppSettings.getInstance().applySettings();

				for (final Iterator iter = roles.iterator(); iter.hasNext();) {
					final String element = (String) iter.next();

					// The match is exact and case-sensitive. This method only ever writes "true",
					// so it never clears an earlier flag.
					if ("ROLE_Administrator".equals(element)) {
						AccountUtils.setAccountUserData(activity, "isAdmin", "true");
						
						break;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			runOnUiThread(new PasswordErrorToast(this, ex));

		} finally {
			runOnUiThread(new PasswordLoginDismisser(this));
		}
		
		
	}
	
	
}
