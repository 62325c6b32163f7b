package com.lorsara.intelliad2.mobile.control.offline.activity;

/**
 * Runs on the UI thread after items are refilled and calls showScanResults on the owner.
 */
final class QuickSetupUpdateTask implements Runnable {
    final QuickSetupScanReceiver receiver;

    QuickSetupUpdateTask(QuickSetupScanReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        QuickSetup.showScanResults(receiver.owner);
    }
}
