/*
 * Cancel button of the stop-connection warning. It closes the warning and shows the owner's
 * progressDialog again, and nothing is aborted.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class ReopenDialogListener
  implements DialogInterface.OnClickListener
{
  final ConnectCancelListener listener;

  ReopenDialogListener(ConnectCancelListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.listener.owner.progressDialog.show();
  }
}
