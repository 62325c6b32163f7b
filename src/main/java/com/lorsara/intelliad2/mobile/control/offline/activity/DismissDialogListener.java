package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  final UpdateDeviceContent owner;

  DismissDialogListener(UpdateDeviceContent paramUpdateDeviceContent)
  {
    this.owner = paramUpdateDeviceContent;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Dismisses the dialog and then does the owner's follow-up step, as the confirm path also
    // does.
    paramDialogInterface.dismiss();
    UpdateDeviceContent.resetConnecting(this.owner);
  }
}
