package com.lorsara.intelliad2.mobile.control.offline.activity;

import com.a.a.a.network.LoggingCallback;

final class UploadCallback extends LoggingCallback {
    final UpdateDeviceContent owner;
    private final Long startTime;

    UploadCallback(UpdateDeviceContent updatedevicecontent, Long start) {
        owner = updatedevicecontent;
        startTime = start;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Whole seconds, truncated. For example, 12345 ms gives 12.
        Long elapsed = Long.valueOf((System.currentTimeMillis() - startTime) / 1000L);
        String s = UpdateDeviceContent.tag;
        (new StringBuilder("onResult:")).append(obj).toString();
        // The result is shown through a task run on the UI thread.
        owner.runOnUiThread(new UploadSuccessTask(this, elapsed));
    }

    @Override
    public final void onException(Exception exception) {
        owner.runOnUiThread(new UploadFailTask(this));
        exception.printStackTrace();
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgress(long current, long total) {
    }
}
