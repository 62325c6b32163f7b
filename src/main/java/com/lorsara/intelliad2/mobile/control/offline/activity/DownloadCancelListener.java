/*
 * Button handler for GroupClickListener whose onClick is empty, so a click has no effect beyond
 * what the dialog does by itself.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class DownloadCancelListener
  implements DialogInterface.OnClickListener
{
  final GroupClickListener listener;

  DownloadCancelListener(GroupClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
