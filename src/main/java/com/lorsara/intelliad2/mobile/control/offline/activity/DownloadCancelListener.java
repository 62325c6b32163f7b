package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class DownloadCancelListener
  implements DialogInterface.OnClickListener
{
  final DownloadClickListener2 listener;

  DownloadCancelListener(DownloadClickListener2 paramDownloadClickListener2)
  {
    this.listener = paramDownloadClickListener2;
  }

  /**
   * Doing nothing is enough, because AlertDialog buttons dismiss the dialog themselves.
   */
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
