package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

/**
 * Button handler that closes its own dialog, then reopens the upload dialog held by the owner's
 * owner.
 */
final class DismissAndShowListener implements android.content.DialogInterface.OnClickListener {
    final DisconnectCancelListener owner;

    DismissAndShowListener(DisconnectCancelListener disconnectcancellistener) {
        owner = disconnectcancellistener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        owner.owner.uploadDialog.show();
    }
}
