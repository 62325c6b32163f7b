/*
 * Builds the same warning dialog as ConnectCancelListener, but with different button handlers.
 * Confirm goes to AbortUploadListener and cancel to DismissAndShowListener, and both get this
 * listener so they reach the same owner.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class DisconnectCancelListener
  implements DialogInterface.OnCancelListener
{
  final OfflinePlayerControl owner;

  DisconnectCancelListener(OfflinePlayerControl owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
    builder.setTitle(this.owner.getString(R.string.title_warning));
    builder.setMessage(this.owner.getString(R.string.msg_stop_connection));
    // Not cancelable, so closing the warning always goes through one of the two buttons.
    builder.setCancelable(false);
    builder.setPositiveButton(this.owner.getString(R.string.btn_confirm), new AbortUploadListener(this));
    builder.setNegativeButton(this.owner.getString(R.string.btn_cancel), new DismissAndShowListener(this));
    builder.create().show();
  }
}
