/*
 * Runnable that calls startScan on the owning OfflinePlayerControl once; it does not repost
 * itself.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ControlRefreshTask implements Runnable {
    final OfflinePlayerControl owner;

    ControlRefreshTask(OfflinePlayerControl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startScan();
    }
}
