package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class ConfirmAbortListener implements android.content.DialogInterface.OnClickListener {
    final CancelConnectionListener dialog;

    ConfirmAbortListener(CancelConnectionListener cancelconnectionlistener) {
        dialog = cancelconnectionlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // Confirming stops the upload by aborting uploadPost.
        dialog.owner.uploadPost.abort();
    }
}
