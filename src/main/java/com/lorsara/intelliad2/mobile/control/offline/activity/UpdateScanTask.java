package com.lorsara.intelliad2.mobile.control.offline.activity;

final class UpdateScanTask implements Runnable {
    final UpdateDeviceContent owner;

    UpdateScanTask(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // No scan while connecting; the 5-second repost continues until the screen is destroyed.
        if (!owner.connecting)
            owner.wifiManager.startScan();
        owner.handler.postDelayed(this, 5000L);
    }
}
