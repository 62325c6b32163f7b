/*
 * Holds an activity and a message so the toast can be built later on the UI thread, where
 * runOnUiThread runs it.
 */
package com.sybelix.android.lib.toast;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	private final Activity activity;
	private final String message;
	
	ToastRunnable(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public final void run() {
		Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
