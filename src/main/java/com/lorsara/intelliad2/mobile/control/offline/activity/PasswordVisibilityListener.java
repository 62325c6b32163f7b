/*
 * Keeps one password field's masking in step with one check box. Unchecked applies the password
 * transformation; checked shows the typed text.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

final class PasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final OfflinePlayerControl owner;
    private final CheckBox checkBox;
    private final EditText passwordField;

    /**
     * Both views are captured here, so this listener only ever acts on those two.
     */
    PasswordVisibilityListener(OfflinePlayerControl owner, CheckBox checkBox, EditText passwordField) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.passwordField = passwordField;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Reads the captured CheckBox, not isChecked. A null transformation shows plain text.
        if (!checkBox.isChecked())
            passwordField.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        else
            passwordField.setTransformationMethod(null);
    }
}
