package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class DisconnectCancelListener
  implements DialogInterface.OnCancelListener
{
  final OfflinePlayerControl owner;

  DisconnectCancelListener(OfflinePlayerControl paramOfflinePlayerControl)
  {
    this.owner = paramOfflinePlayerControl;
  }

  /**
   * Cancelling the upload dialog shows a warning that cannot itself be cancelled. Confirm goes to
   * AbortUploadListener and cancel to DismissAndShowListener.
   */
  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner);
    localBuilder.setTitle(this.owner.getString(R.string.title_warning));
    localBuilder.setMessage(this.owner.getString(R.string.msg_stop_connection));
    localBuilder.setCancelable(false);
    localBuilder.setPositiveButton(this.owner.getString(R.string.btn_confirm), new AbortUploadListener(this));
    localBuilder.setNegativeButton(this.owner.getString(R.string.btn_cancel), new DismissAndShowListener(this));
    localBuilder.create().show();
  }
}
