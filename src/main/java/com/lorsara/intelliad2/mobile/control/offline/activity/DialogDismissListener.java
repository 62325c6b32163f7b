package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

/**
 * Closes the clicked dialog, then calls resetConnecting, as the password confirm path also does.
 */
final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final OfflinePlayerControl owner;

    DialogDismissListener(OfflinePlayerControl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OfflinePlayerControl.resetConnecting(owner);
    }
}
