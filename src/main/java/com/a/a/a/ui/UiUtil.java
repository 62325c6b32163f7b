/*
 * Activity helpers that read a TextView's text by view id and show a short toast from any thread
 * by posting it to the UI thread.
 */
package com.a.a.a.ui;

import android.app.Activity;
import android.widget.TextView;

public final class UiUtil {

	public static String getTextFromView(Activity activity, int viewId) {
		TextView textView = (TextView) activity
				.findViewById(viewId);
		return textView.getText().toString();
	}

	public static void showToast(Activity activity, String message) {
		activity.runOnUiThread(
					new ToastRunnable(activity, message));
	}
}
