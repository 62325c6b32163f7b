package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.view.View;

/**
 * Click handler that forwards to QuickSetup.savePassword. The clicked view is ignored.
 */
final class SavePasswordListener implements android.view.View.OnClickListener {
    final QuickSetup owner;

    SavePasswordListener(QuickSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuickSetup.savePassword(owner);
    }
}
