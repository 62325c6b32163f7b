/*
 * Starts a scan on QuickSetup, then posts owner.refreshRunnable to run next on the handler.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class QuickSetupTask implements Runnable {
    final QuickSetup owner;

    QuickSetupTask(QuickSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startScan();
        owner.handler.post(owner.refreshRunnable);
    }
}
