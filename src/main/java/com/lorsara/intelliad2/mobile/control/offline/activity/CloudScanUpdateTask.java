package com.lorsara.intelliad2.mobile.control.offline.activity;

/**
 * Runs on the UI thread after players are refilled and calls showScanResults on the owner.
 */
final class CloudScanUpdateTask implements Runnable {
    final CloudScanReceiver receiver;

    CloudScanUpdateTask(CloudScanReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        UpdateDeviceContent.showScanResults(receiver.owner);
    }
}
