/*
 * Rebuilds the owner's players list from the latest Wi-Fi scan results, keeping only networks
 * whose names start with a fixed 12-character prefix, then posts CloudScanUpdateTask to the UI
 * thread to redraw.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.lorsara.intelliad2.mobile.control.offline.device.DeviceEntry;

import java.util.List;

final class CloudScanReceiver extends BroadcastReceiver {
    final UpdateDeviceContent owner;

    CloudScanReceiver(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        List<ScanResult> list = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults();
        // Cleared first, so networks missing from this scan drop out and an empty scan leaves an
        // empty list.
        owner.players.clear();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).SSID.startsWith("cloudstream_")) {
                DeviceEntry entry = new DeviceEntry();
                // Only the part after the prefix is stored: a scanned name made of the prefix
                // followed by A1 is kept as A1.
                entry.setSsid(list.get(i).SSID.substring(12));
                owner.players.add(entry);
            }

        owner.runOnUiThread(new CloudScanUpdateTask(this));
    }
}
