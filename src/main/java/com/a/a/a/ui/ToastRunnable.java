/*
 * Runnable that shows a short toast with a fixed message, using the activity's application context
 * rather than the activity itself.
 */
package com.a.a.a.ui;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	
	private final Activity activity;
	private final int duration;
	private final String message;

	ToastRunnable(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
		this.duration = Toast.LENGTH_SHORT;
	}

	@Override
	public final void run() {
		Toast.makeText(this.activity.getApplicationContext(), message, this.duration).show();
	}
}
