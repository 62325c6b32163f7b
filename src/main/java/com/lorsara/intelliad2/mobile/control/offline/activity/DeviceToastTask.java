/*
 * Shows a fixed message as a long toast, built with the application context so the toast does not
 * reference the activity itself.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

final class DeviceToastTask implements Runnable {
    final UpdateDevice owner;
    private final String message;

    DeviceToastTask(UpdateDevice owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
