/*
 * Shows toasts from any thread by posting them to the activity's UI thread.
 */
package com.sybelix.android.lib.toast;

import android.app.Activity;

import com.lorsara.intelliad2.mobile.control.offline.R;

public final class ToastHelper {
	public static void showError(Activity activity, Exception e) {
		// The parts are joined with a bare colon, and an exception with no message shows as
		// "null".
		showToast(activity, activity.getString(R.string.title_error) + ":" + e.getMessage());
	}
	
	public static void showResource(Activity activity, int resId) {
		showToast(activity, activity.getString(resId));
	}
	
	private static void showToast(Activity activity, String message) {
		activity.runOnUiThread(new ToastRunnable(activity, message));
	}
	
}
