/*
 * Posted to the UI thread when the server returns no roles for the typed password, in which case
 * the password is not stored.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import com.a.a.a.ui.UiUtil;
import com.lorsara.intelliad2.mobile.control.offline.R;

final class PasswordLoginFailedToast implements Runnable {
	final MobileOfflineControlAccountPerferences activity;

	PasswordLoginFailedToast(MobileOfflineControlAccountPerferences activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		UiUtil.showToast(this.activity, this.activity.getString(R.string.err_login_unsuccessful));
	}
}
