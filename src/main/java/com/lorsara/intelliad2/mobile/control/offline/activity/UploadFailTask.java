/*
 * On the UI thread, closes the upload dialog and shows the upload-failure toast. App.lastSyncTime
 * is left unchanged, unlike on the success path.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class UploadFailTask implements Runnable {
    final ContentUploadCallback callback;

    UploadFailTask(ContentUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.owner.uploadDialog.dismiss();
        Toast.makeText(callback.owner.getApplicationContext(), callback.owner.getString(R.string.error_upload_fail), Toast.LENGTH_SHORT).show();
    }
}
