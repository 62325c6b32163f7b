/*
 * Reads and writes string settings in the app's private preferences file, named after the package
 * plus "_preferences", and a missing key reads as null.
 */
package com.a.a.a.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {


	private static SharedPreferences getPrefs(Context act) {
		return act.getSharedPreferences(act.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}
	public static String getString(Context act, String key) {
		return getPrefs(act).getString(key, null);
	}
	public static void putString(Context act, String key, String val) {
		SharedPreferences.Editor edit = getPrefs(act).edit();
		edit.putString(key, val);
		// Because commit writes synchronously, the value is stored by the time putString returns.
		edit.commit();
	}
}
