/*
 * Login screen that creates the app's single account. A click runs validateInput, then
 * startAuthentication, which shows a progress dialog and starts a thread. On that thread
 * authenticate asks the server for the user's roles. The outcome returns on the UI thread through
 * LoginResultRunnable, which calls saveAccount on success. An exception is handled instead by
 * DismissDialogRunnable and ErrorRunnable.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.sybelix.android.lib.toast.ToastHelper;
import com.sybelix.android.lib.validation.FieldValidator;
import com.a.a.a.prefs.PrefsUtil;
import com.a.a.a.ui.UiUtil;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.AppSettings;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;
import com.a.a.a.network.ApiClient;

import java.util.List;

public class AuthenticatorActivity extends AccountAuthenticatorActivity {
	protected AccountManager accountManager;

	/**
	 * Shared with the helper runnables, which dismiss it on the UI thread; it is null until the
	 * first login attempt.
	 */
	protected ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AccountManager am = AccountManager.get(AuthenticatorActivity.this);
		Account[] acts = am
				.getAccountsByType("com.lorsara.intelliad2.mobile.control.offline");
		boolean hasAccount = acts.length > 0;

		// only a single account of this type is allowed
		if (hasAccount) {
			UiUtil.showToast(AuthenticatorActivity.this,
					getString(R.string.app_name) + ": "
							+ getString(R.string.err_only_one_account_allowed));
			// finish plus return skips the layout setup below, so no login form is shown.
			finish();
			return;
		} else {
			requestWindowFeature(Window.FEATURE_LEFT_ICON);
			final Intent intent = getIntent();
			accountManager = AccountManager
					.get(AuthenticatorActivity.this);
			final String accountName = intent
					.getStringExtra("username");
			final String authTokenType = intent
					.getStringExtra("authtokenType");
			final boolean confirmCredentials = intent.getBooleanExtra(
					"confirmCredentials", false);

			requestWindowFeature(Window.FEATURE_LEFT_ICON);
			setContentView(R.layout.login);
			getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
					R.drawable.app_icon);
			final LoginClickListener clickListener = new LoginClickListener(
					AuthenticatorActivity.this);
			Button okButton = (Button) findViewById(R.id.ok_button);
			okButton.setOnClickListener(clickListener);
		}
	}

	/**
	 * Checks username, password, then server URL, and stops at the first empty field, so only one
	 * error shows per click; with username and password both empty, only the username is reported.
	 */
	protected final boolean validateInput() {
		boolean isValid = true;
		if (FieldValidator.isEmpty(this, R.id.txtUsername)) {
			FieldValidator.showEmptyError(this, R.string.lbl_username);
			isValid = false;
		} else if (FieldValidator.isEmpty(this, R.id.txtPassword)) {
			FieldValidator.showEmptyError(this, R.string.lbl_password);
			isValid = false;
		} else if (FieldValidator.isEmpty(this, R.id.txtServerUrl)) {
			FieldValidator.showEmptyError(this, R.string.lbl_server_url);
			isValid = false;
		}

		return isValid;
	}

	protected final void startAuthentication() {
		// The thread is built before the dialog so the cancel listener can interrupt it, and it
		// starts only after the dialog is shown.
		Thread loginThread = new Thread(new LoginRunnable(this));
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getString(R.string.title_please_wait));
		progressDialog.setMessage(getString(R.string.info_authenticating));
		progressDialog.show();
		progressDialog.setOnCancelListener(new CancelListener(this,
				loginThread));
		loginThread.start();
	}

	/**
	 * Runs on the login thread, not the UI thread, so results and errors are posted back with
	 * runOnUiThread.
	 */
	protected final void authenticate() {
		String serverUrl = UiUtil.getTextFromView(this, R.id.txtServerUrl);
		String username = UiUtil.getTextFromView(this, R.id.txtUsername);
		String passw = UiUtil.getTextFromView(this, R.id.txtPassword);
		// A server URL "srv" gives "srv/service/mobilesecurity.action"; no slash is added or
		// trimmed.
		String loginUrl = serverUrl + "/service/mobilesecurity.action";
		// The URL is saved and settings are reapplied before the request, so the URL persists even
		// when login fails.
		AccountPrefs.setServerUrl(this, serverUrl);
		AppSettings.getInstance().applySettings();
		try {
			final List roles = ApiClient.getInstance().fetchRoles(loginUrl, username, passw);

			runOnUiThread(new LoginResultRunnable(this, roles));

		} catch (Exception e) {
			// Both runnables are queued on the UI thread in this order, so the dialog closes
			// before the error toast appears.
			runOnUiThread(new DismissDialogRunnable(this));
			e.printStackTrace();
			runOnUiThread(new ErrorRunnable(this, e));
		}
	}

	/**
	 * Expects roles to hold at least one entry, and stores only the first one as the account's
	 * "role" user data.
	 */
	protected final void saveAccount(List roles) {
		String serverUrl = UiUtil.getTextFromView(this, R.id.txtServerUrl);
		String username = UiUtil.getTextFromView(this, R.id.txtUsername);
		String passw = UiUtil.getTextFromView(this, R.id.txtPassword);
		String idToParse = App.deviceId;
		// Without a device id the method returns before adding anything, leaving the activity open
		// with no result set.
		if (idToParse == null || idToParse.equalsIgnoreCase("")) {
			return;
		} else {
			final Account account = new Account(username,
					"com.lorsara.intelliad2.mobile.control.offline");
			final Bundle userData = new Bundle();
			accountManager.addAccountExplicitly(account, passw, userData);
			accountManager.setUserData(account, "role",
					(String) roles.get(0));
			final Intent intent = new Intent();
			intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, username);
			intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE,
					"com.lorsara.intelliad2.mobile.control.offline");
			// setAccountAuthenticatorResult passes these extras to the AccountManager caller when
			// the activity finishes.
			setAccountAuthenticatorResult(intent.getExtras());
			setResult(RESULT_OK, intent);
			ToastHelper.showResource(AuthenticatorActivity.this,
					R.string.info_account_added);
			AccountPrefs.setServerUrl(this, serverUrl);
			PrefsUtil.putString(AuthenticatorActivity.this,
					getString(R.string.pref_key_username), username);
			// The password stays in the account alone (addAccountExplicitly), not in the
			// preferences or the result, where it could be read as plain text.
			AppSettings.getInstance().applySettings();
			finish();
		}

	}
}
