package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

/**
 * Closes the clicked dialog, then calls resetConnecting, as the password confirm path also does.
 */
final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final OfflinePlayerControl owner;

    DialogDismissListener(OfflinePlayerControl offlineplayercontrol) {
        owner = offlineplayercontrol;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        OfflinePlayerControl.resetConnecting(owner);
    }
}
