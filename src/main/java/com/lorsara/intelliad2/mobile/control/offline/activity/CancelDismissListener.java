package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class CancelDismissListener implements android.content.DialogInterface.OnClickListener {
    final CancelConnectionListener dialog;

    CancelDismissListener(CancelConnectionListener cancelconnectionlistener) {
        dialog = cancelconnectionlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // Declining closes the warning and shows uploadDialog again, since the cancel had hidden
        // it.
        dialoginterface.dismiss();
        dialog.owner.uploadDialog.show();
    }
}
