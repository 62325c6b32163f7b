package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

final class PasswordConfirmListener2
  implements DialogInterface.OnClickListener
{
  final UpdateDeviceContent owner;
  private final EditText edt_password;
  private final boolean askedAgain;

  PasswordConfirmListener2(UpdateDeviceContent paramUpdateDeviceContent, EditText paramEditText, boolean paramBoolean)
  {
    this.owner = paramUpdateDeviceContent;
    this.edt_password = paramEditText;
    this.askedAgain = paramBoolean;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The trimmed text must have at least 8 characters, the shortest WPA passphrase.
    if (this.edt_password.getText().toString().trim().length() < 8)
    {
      Toast.makeText(this.owner, "Password at least 8 character!", 0).show();
      UpdateDeviceContent.resetConnecting(this.owner);
      return;
    }
    // The trimmed password is stored under the SSID before connecting, because WifiConnectRunnable
    // reads it back from the store under the same key.
    PreferenceStore.getInstance().saveString(this.owner.ssid, this.edt_password.getText().toString().trim());
    paramDialogInterface.dismiss();
    UpdateDeviceContent.resetConnecting(this.owner);
    this.owner.connectTo(this.owner.ssid, this.askedAgain);
  }
}
