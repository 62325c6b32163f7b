package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class ReopenDialogListener
  implements DialogInterface.OnClickListener
{
  final ConnectCancelListener listener;

  ReopenDialogListener(ConnectCancelListener paramConnectCancelListener)
  {
    this.listener = paramConnectCancelListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The progress dialog was cancelled to reach this warning, so it is shown again to keep
    // blocking.
    paramDialogInterface.dismiss();
    this.listener.owner.progressDialog.show();
  }
}
