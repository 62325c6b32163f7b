package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

final class PasswordConfirmListener implements android.content.DialogInterface.OnClickListener {
    final OfflinePlayerControl owner;
    private final boolean fromUpload;
    private final EditText passwordField;

    PasswordConfirmListener(OfflinePlayerControl owner, EditText passwordField, boolean fromUpload) {
        this.owner = owner;
        this.passwordField = passwordField;
        this.fromUpload = fromUpload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Trimmed input shorter than 8 characters gets a toast and clears the connect guard, with
        // nothing saved or connected. For example, " abc1234 " trims to 7 and is refused. 8 is the
        // WPA passphrase minimum.
        if (passwordField.getText().toString().trim().length() < 8) {
            Toast.makeText(owner, "Password at least 8 character!", Toast.LENGTH_SHORT).show();
            OfflinePlayerControl.resetConnecting(owner);
        } else {
            // Saved under the short SSID, the same key WifiConnectTask reads the password back
            // with.
            PreferenceStore.getInstance().saveString(owner.ssid, passwordField.getText().toString().trim());
            dialog.dismiss();
            OfflinePlayerControl.resetConnecting(owner);
            owner.connectTo(owner.ssid, fromUpload);
        }
    }
}
