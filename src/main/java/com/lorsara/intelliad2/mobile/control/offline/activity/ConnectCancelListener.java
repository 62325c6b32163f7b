package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectCancelListener
  implements DialogInterface.OnCancelListener
{
  final OfflinePlayerControl owner;

  ConnectCancelListener(OfflinePlayerControl paramOfflinePlayerControl)
  {
    this.owner = paramOfflinePlayerControl;
  }

  /**
   * Cancelling the progress dialog asks for confirmation. The warning itself cannot be cancelled.
   * Confirm aborts the schedule request, and cancel brings the progress dialog back.
   */
  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner);
    localBuilder.setTitle(this.owner.getString(R.string.title_warning));
    localBuilder.setMessage(this.owner.getString(R.string.msg_stop_connection));
    localBuilder.setCancelable(false);
    localBuilder.setPositiveButton(this.owner.getString(R.string.btn_confirm), new AbortConfirmListener(this));
    localBuilder.setNegativeButton(this.owner.getString(R.string.btn_cancel), new ReopenDialogListener(this));
    localBuilder.create().show();
  }
}
