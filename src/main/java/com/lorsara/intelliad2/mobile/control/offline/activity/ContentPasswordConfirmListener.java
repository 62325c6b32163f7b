/*
 * Handles the confirm button of the password prompt for the network owner.ssid. A trimmed password
 * shorter than eight characters is refused with a toast, and the dialog is left open. Otherwise
 * the password is saved under the SSID, and owner.connectTo is called with it. Both paths call
 * resetConnecting on the owner first.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

final class ContentPasswordConfirmListener
  implements DialogInterface.OnClickListener
{
  final UpdateDeviceContent owner;
  private final EditText passwordField;
  private final boolean fromUpload;

  ContentPasswordConfirmListener(UpdateDeviceContent owner, EditText passwordField, boolean fromUpload)
  {
    this.owner = owner;
    this.passwordField = passwordField;
    this.fromUpload = fromUpload;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Trimming comes first, so "abcdefg " counts as seven characters and is refused.
    if (this.passwordField.getText().toString().trim().length() < 8)
    {
      Toast.makeText(this.owner, "Password at least 8 character!", Toast.LENGTH_SHORT).show();
      UpdateDeviceContent.resetConnecting(this.owner);
      return;
    }
    PreferenceStore.getInstance().saveString(this.owner.ssid, this.passwordField.getText().toString().trim());
    dialog.dismiss();
    UpdateDeviceContent.resetConnecting(this.owner);
    this.owner.connectTo(this.owner.ssid, this.fromUpload);
  }
}
