/*
 * Confirm button of the stop-connection warning: aborts the owner's upload post. AlertDialog
 * closes itself after the click.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class ConfirmAbortListener implements android.content.DialogInterface.OnClickListener {
    final CancelConnectionListener listener;

    ConfirmAbortListener(CancelConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.owner.uploadPost.abort();
    }
}
