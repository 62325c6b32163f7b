/*
 * Receives the upload result and hands the UI work to the owner's UI thread. Success posts
 * UploadSuccessTask with the elapsed whole seconds, and failure posts UploadFailTask.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import com.a.a.a.network.LoggingCallback;

final class ContentUploadCallback extends LoggingCallback {
    final UpdateDeviceContent owner;
    private final Long startTime;

    ContentUploadCallback(UpdateDeviceContent owner, Long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(Object result) {
        // Integer division truncates: a start 12,900 ms earlier gives 12.
        Long elapsed = (System.currentTimeMillis() - startTime) / 1000L;
        owner.runOnUiThread(new UploadSuccessTask(this, elapsed));
    }

    @Override
    public final void onException(Exception exception) {
        owner.runOnUiThread(new UploadFailTask(this));
        exception.printStackTrace();
    }

    @Override
    public final void onProgress(long current, long total) {
    }
}
