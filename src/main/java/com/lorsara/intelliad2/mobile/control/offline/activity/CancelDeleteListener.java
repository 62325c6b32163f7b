package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.view.View;

/**
 * Click handler that forwards to DownloadProductions.hideDeleteControls. The view is ignored.
 */
final class CancelDeleteListener implements android.view.View.OnClickListener {
    final DownloadProductions owner;

    CancelDeleteListener(DownloadProductions owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DownloadProductions.hideDeleteControls(owner);
    }
}
