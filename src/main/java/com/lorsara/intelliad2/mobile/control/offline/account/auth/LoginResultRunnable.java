/*
 * Delivers the login result on the UI thread, dismissing the progress dialog first. When roles
 * came back it saves the account. Null roles mean a failed login: a failure toast is shown and the
 * schedule directory is deleted.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import com.sybelix.android.lib.toast.ToastHelper;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class LoginResultRunnable implements Runnable {

	final AuthenticatorActivity activity;
	private final List roles;

	LoginResultRunnable(AuthenticatorActivity activity, List roles) {
		this.activity = activity;
		this.roles = roles;
	}

	@Override
	public final void run() {
		activity.progressDialog.dismiss();
		if (roles == null) {
			ToastHelper.showResource(activity, R.string.err_login_unsuccessful);
			File scheduleDir = new File(App.scheduleDir.getAbsolutePath());
			if (scheduleDir.exists()) {
				try {
					// Removes the directory with all its contents; an IOException is only printed.
					org.apache.commons.io.FileUtils.deleteDirectory(scheduleDir);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			activity.saveAccount(roles);
		}
	}
}
