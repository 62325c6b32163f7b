package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Shows the password as plain text while the box is checked, and masked otherwise.
 */
final class PasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final OfflinePlayerControl owner;
    private final CheckBox checkBox;
    private final EditText passwordField;

    PasswordVisibilityListener(OfflinePlayerControl offlineplayercontrol, CheckBox checkbox, EditText edittext) {
        owner = offlineplayercontrol;
        checkBox = checkbox;
        passwordField = edittext;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Reads the captured CheckBox, not flag. A null transformation shows plain text.
        if (!checkBox.isChecked())
            passwordField.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        else
            passwordField.setTransformationMethod(null);
    }
}
