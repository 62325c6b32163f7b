/*
 * Runnable that calls startScan on the owning UpdateDeviceContent once; it does not repost itself.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ContentRefreshTask implements Runnable {
    final UpdateDeviceContent owner;

    ContentRefreshTask(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startScan();
    }
}
