/*
 * Cancel button of the stop-connection warning: closes the warning and shows the owner's upload
 * dialog again, reaching the owner through the listener that built the warning.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class CancelDismissListener implements android.content.DialogInterface.OnClickListener {
    final CancelConnectionListener listener;

    CancelDismissListener(CancelConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.owner.uploadDialog.show();
    }
}
