/*
 * When the dialog this is attached to is cancelled, asks the user in a warning dialog whether to
 * stop connecting. Confirm goes to AbortConfirmListener, which aborts the owner's scheduleRequest.
 * Cancel goes to ReopenDialogListener, which closes the warning and shows the owner's
 * progressDialog again.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectCancelListener
  implements DialogInterface.OnCancelListener
{
  final OfflinePlayerControl owner;

  ConnectCancelListener(OfflinePlayerControl owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
    builder.setTitle(this.owner.getString(R.string.title_warning));
    builder.setMessage(this.owner.getString(R.string.msg_stop_connection));
    // Not cancelable, so the user has to choose one of the two buttons.
    builder.setCancelable(false);
    builder.setPositiveButton(this.owner.getString(R.string.btn_confirm), new AbortConfirmListener(this));
    builder.setNegativeButton(this.owner.getString(R.string.btn_cancel), new ReopenDialogListener(this));
    builder.create().show();
  }
}
