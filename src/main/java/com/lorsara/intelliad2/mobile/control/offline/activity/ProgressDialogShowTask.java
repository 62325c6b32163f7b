/*
 * On the UI thread, creates a non-cancelable ProgressDialog in owner.connectDialog without showing
 * it, and hands the current players list to the adapter.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.ProgressDialog;

final class ProgressDialogShowTask implements Runnable {
    final UpdateDeviceContent owner;

    ProgressDialogShowTask(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.connectDialog = new ProgressDialog(owner);
        owner.connectDialog.setCancelable(false);
        owner.adapter.setDevices(owner.players);
    }
}
