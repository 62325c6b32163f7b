/*
 * Runs on the UI thread once WifiConnectTask sees the target network with an address. It reports
 * success, clears the connect guard and focuses the view on that network. For connects started by
 * an upload, it goes on to upload the schedule.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectSuccessTask implements Runnable {
    final WifiConnectTask task;
    private final boolean fromUpload;
    private final String ssid;

    ConnectSuccessTask(WifiConnectTask task, String ssid, boolean fromUpload) {
        this.task = task;
        this.ssid = ssid;
        this.fromUpload = fromUpload;
    }

    @Override
    public final void run() {
    	try{
        Toast.makeText(task.activity, task.activity.getString(R.string.msg_hotspot_connect_success), Toast.LENGTH_SHORT).show();
        OfflinePlayerControl.resetConnecting(task.activity);
        task.activity.filterText = ssid;
        // Removing before posting leaves a single pending scanRunnable and runs a scan now instead
        // of after its next delay.
        task.activity.handler.removeCallbacks(task.activity.scanRunnable);
        task.activity.handler.post(task.activity.scanRunnable);
            task.activity.updateView();
            // uploadSchedule runs only when the connect came from an upload.
            if(fromUpload)
            	OfflinePlayerControl.uploadSchedule(task.activity);

    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
}
