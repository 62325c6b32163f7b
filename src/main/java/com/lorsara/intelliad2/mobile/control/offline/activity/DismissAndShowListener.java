/*
 * Closes the clicked dialog and shows the upload dialog again, reaching the activity through its
 * DisconnectCancelListener's owner.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class DismissAndShowListener implements android.content.DialogInterface.OnClickListener {
    final DisconnectCancelListener owner;

    DismissAndShowListener(DisconnectCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.owner.uploadDialog.show();
    }
}
