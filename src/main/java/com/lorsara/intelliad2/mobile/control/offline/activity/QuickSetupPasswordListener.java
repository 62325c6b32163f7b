package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CompoundButton;

final class QuickSetupPasswordListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final QuickSetup owner;

    QuickSetupPasswordListener(QuickSetup quicksetup) {
        owner = quicksetup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Reads owner.showPasswordBox, not flag. Checked shows plain text, unchecked masks the
        // password.
        if (!owner.showPasswordBox.isChecked())
            owner.passwordEdit.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        else
            owner.passwordEdit.setTransformationMethod(null);
    }
}
