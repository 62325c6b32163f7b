package com.lorsara.intelliad2.mobile.control.offline.activity;

/**
 * Posted after the player list is refilled. It calls showScanResults on the owner.
 */
final class ScanResultUpdateTask implements Runnable {
    final WifiScanReceiver receiver;

    ScanResultUpdateTask(WifiScanReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        OfflinePlayerControl.showScanResults(receiver.owner);
    }
}
