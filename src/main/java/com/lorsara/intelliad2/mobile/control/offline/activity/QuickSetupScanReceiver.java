/*
 * Refills QuickSetup's items from each Wi-Fi scan broadcast with networks whose names start with a
 * fixed 8-character prefix, then posts QuickSetupUpdateTask to the UI thread.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.lorsara.intelliad2.mobile.control.offline.device.DeviceEntry;

import java.util.List;

final class QuickSetupScanReceiver extends BroadcastReceiver {
    final QuickSetup owner;

    QuickSetupScanReceiver(QuickSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        List<ScanResult> list = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults();
        // Cleared on every broadcast, so an empty scan empties the list.
        owner.items.clear();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).SSID.startsWith("lorsara_")) {
                DeviceEntry entry = new DeviceEntry();
                // Only the part after the prefix is kept: the prefix followed by A1 gives A1.
                entry.setSsid(list.get(i).SSID.substring(8));
                owner.items.add(entry);
            }

        owner.runOnUiThread(new QuickSetupUpdateTask(this));
    }
}
