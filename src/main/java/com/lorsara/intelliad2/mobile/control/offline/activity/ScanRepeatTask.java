/*
 * Starts a scan every 5 seconds unless a connect is in progress; once uploading is set, it stops
 * reposting itself.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ScanRepeatTask implements Runnable {
    final OfflinePlayerControl owner;

    ScanRepeatTask(OfflinePlayerControl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!owner.connecting)
            owner.wifiManager.startScan();
        if (!owner.uploading)
            owner.handler.postDelayed(this, 5000L);
    }
}
