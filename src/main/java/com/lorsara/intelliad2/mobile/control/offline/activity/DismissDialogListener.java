/*
 * Button handler on an UpdateDeviceContent dialog. It closes the dialog and then calls
 * UpdateDeviceContent.resetConnecting for the owner.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  final UpdateDeviceContent owner;

  DismissDialogListener(UpdateDeviceContent owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    UpdateDeviceContent.resetConnecting(this.owner);
  }
}
