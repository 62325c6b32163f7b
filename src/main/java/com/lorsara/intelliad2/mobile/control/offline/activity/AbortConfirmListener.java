/*
 * Handles the confirm button of the stop-connection warning by aborting the owning activity's
 * scheduleRequest. It reaches that activity through the ConnectCancelListener that built the
 * warning.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class AbortConfirmListener
  implements DialogInterface.OnClickListener
{
  final ConnectCancelListener listener;

  AbortConfirmListener(ConnectCancelListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.listener.owner.scheduleRequest.abort();
  }
}
