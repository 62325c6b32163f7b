/*
 * On the UI thread, records the current player's id as App.lastSyncTime, closes the upload dialog
 * and shows a success toast with the elapsed seconds.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.R;

final class UploadSuccessTask implements Runnable {
    final ContentUploadCallback callback;
    private final Long elapsed;

    UploadSuccessTask(ContentUploadCallback callback, Long elapsed) {
        this.callback = callback;
        this.elapsed = elapsed;
    }

    @Override
    public final void run() {
        App.lastSyncTime = App.currentPlayer.getId();
        callback.owner.uploadDialog.dismiss();
        // The text ends with time:12 when elapsed is 12.
        Toast.makeText(callback.owner.getApplicationContext(), callback.owner.getString(R.string.msg_upload_success) + " time:" + elapsed, Toast.LENGTH_SHORT).show();
    }
}
