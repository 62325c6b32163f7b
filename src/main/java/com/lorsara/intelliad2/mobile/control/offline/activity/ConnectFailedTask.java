package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

/**
 * Posted after the 10-second timeout. It closes the connect dialog, shows a toast, then asks for
 * the password again.
 */
final class ConnectFailedTask implements Runnable {
    final WifiConnectTask task;
    private final boolean secured;
    private final String ssid;

    ConnectFailedTask(WifiConnectTask wificonnecttask, String s, boolean flag) {
        task = wificonnecttask;
        ssid = s;
        secured = flag;
    }

    @Override
    public final void run() {
        if (task.activity.connectDialog != null)
            task.activity.connectDialog.dismiss();
        // The toast text is msg_connect + ssid + " " + msg_fail. A length of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(task.activity, (new StringBuilder(String.valueOf(task.activity.getString(R.string.msg_connect)))).append(ssid).append(" ").append(task.activity.getString(R.string.msg_fail)).toString(), 0).show();
        // secured is passed on unchanged to the password prompt.
        task.activity.showPasswordDialog("Wi-Fi Hotspot connection Dialog   --- connection failed", secured);
    }
}
