/*
 * Asks, in a warning that cannot be cancelled, whether to stop the connection once the dialog it
 * is attached to is cancelled. Confirm goes to ConfirmAbortListener, which aborts the upload post.
 * Cancel goes to CancelDismissListener, which shows the upload dialog again.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class CancelConnectionListener implements android.content.DialogInterface.OnCancelListener {
    final UpdateDeviceContent owner;

    CancelConnectionListener(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setTitle(owner.getString(R.string.title_warning));
        builder.setMessage(owner.getString(R.string.msg_stop_connection));
        // Not cancelable, so the user must press one of the two buttons to close it.
        builder.setCancelable(false);
        builder.setPositiveButton(owner.getString(R.string.btn_confirm), new ConfirmAbortListener(this));
        builder.setNegativeButton(owner.getString(R.string.btn_cancel), new CancelDismissListener(this));
        builder.create().show();
    }
}
