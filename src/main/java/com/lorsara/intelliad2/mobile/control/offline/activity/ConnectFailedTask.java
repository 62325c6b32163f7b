/*
 * Runs on the UI thread once WifiConnectTask gives up. It closes the connect progress dialog,
 * shows a failure toast naming the network and reopens the password prompt with the same
 * fromUpload flag.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectFailedTask implements Runnable {
    final WifiConnectTask task;
    private final boolean fromUpload;
    private final String ssid;

    ConnectFailedTask(WifiConnectTask task, String ssid, boolean fromUpload) {
        this.task = task;
        this.ssid = ssid;
        this.fromUpload = fromUpload;
    }

    @Override
    public final void run() {
        // connectDialog may never have been created, hence the null check.
        if (task.activity.connectDialog != null)
            task.activity.connectDialog.dismiss();
        // The toast text is msg_connect + ssid + " " + msg_fail.
        Toast.makeText(task.activity, task.activity.getString(R.string.msg_connect) + ssid + " " + task.activity.getString(R.string.msg_fail), Toast.LENGTH_SHORT).show();
        // fromUpload is passed on unchanged to the password prompt.
        task.activity.showPasswordDialog("Wi-Fi Hotspot connection Dialog   --- connection failed", fromUpload);
    }
}
