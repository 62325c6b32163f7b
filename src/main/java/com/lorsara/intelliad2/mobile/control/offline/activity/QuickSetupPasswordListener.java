/*
 * Masks or unmasks QuickSetup's password field when its show-password box changes. The owner's
 * current fields are read at each change rather than captured once.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CompoundButton;

final class QuickSetupPasswordListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final QuickSetup owner;

    QuickSetupPasswordListener(QuickSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Reads owner.showPasswordBox, not isChecked. Checked shows plain text, unchecked masks the
        // password.
        if (!owner.showPasswordBox.isChecked())
            owner.passwordEdit.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        else
            owner.passwordEdit.setTransformationMethod(null);
    }
}
