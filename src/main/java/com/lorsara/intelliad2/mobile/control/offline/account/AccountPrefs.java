package com.lorsara.intelliad2.mobile.control.offline.account;

import android.content.Context;

import com.a.a.a.prefs.PrefsUtil;
import com.lorsara.intelliad2.mobile.control.offline.R;

public final class AccountPrefs {
	public static String getServerUrl(Context context) {
		return PrefsUtil.getString2(context,
				context.getString(R.string.pref_key_server_url));
	}

	public static String getUsername(Context context) {
		return PrefsUtil.getString2(context,
				context.getString(R.string.pref_key_username));
	}

	public static String getPassword(Context context) {
		return PrefsUtil.getString2(context,
				context.getString(R.string.pref_key_password));
	}

	public static void setServerUrl(Context context, String value) {
		PrefsUtil.putString(context,
				context.getString(R.string.pref_key_server_url), value);
	}
}
