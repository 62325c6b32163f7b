package com.a.a.a.ui;

import android.app.Activity;
import android.widget.TextView;

public final class UiUtil {

	/**
	 * The view must be a TextView; an unknown id makes findViewById return null and this throw.
	 */
	public static String getTextFromView(Activity activity, int viewId) {
		TextView editText = (TextView) activity
				.findViewById(viewId);
		return editText.getText().toString();
	}

	public static void showToast(Activity activity, String mAlreadyExist) {
		// Callable from any thread; the toast is shown on the UI thread.
		activity.runOnUiThread(
					new ToastRunnable(activity, mAlreadyExist));
	}
}
