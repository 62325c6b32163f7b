/*
 * Starts a Wi-Fi scan and reposts itself every 5 seconds until its callbacks are removed from the
 * handler.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class QuickSetupScanTask implements Runnable {
    final QuickSetup owner;

    QuickSetupScanTask(QuickSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.wifiManager.startScan();
        owner.handler.postDelayed(this, 5000L);
    }
}
