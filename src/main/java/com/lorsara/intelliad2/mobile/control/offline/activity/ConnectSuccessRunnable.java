/*
 * Runs on the UI thread once WifiConnectRunnable sees the device hotspot joined. It shows a
 * success toast, calls resetConnecting for the owner, records the SSID as filter, restarts
 * refreshRunnable and redraws. When the join was started for an upload, it then calls
 * uploadSchedule.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectSuccessRunnable
  implements Runnable
{
  final WifiConnectRunnable connectRunnable;
  private final String ssid;
  private final boolean fromUpload;

  ConnectSuccessRunnable(WifiConnectRunnable connectRunnable, String ssid, boolean fromUpload)
  {
    this.connectRunnable = connectRunnable;
    this.ssid = ssid;
    this.fromUpload = fromUpload;
  }

  @Override
  public final void run()
  {
    // An exception in any step is only printed, and the remaining steps, including the upload, are
    // skipped.
    try
    {
      Toast.makeText(this.connectRunnable.owner, this.connectRunnable.owner.getString(R.string.msg_hotspot_connect_success), Toast.LENGTH_SHORT).show();
      UpdateDeviceContent.resetConnecting(this.connectRunnable.owner);
      this.connectRunnable.owner.filter = this.ssid;
      // Removing any pending refreshRunnable before posting keeps one copy queued, so it runs now
      // rather than after an earlier delay.
      this.connectRunnable.owner.handler.removeCallbacks(this.connectRunnable.owner.refreshRunnable);
      this.connectRunnable.owner.handler.post(this.connectRunnable.owner.refreshRunnable);
      this.connectRunnable.owner.updateView();
      if (this.fromUpload)
        UpdateDeviceContent.uploadSchedule(this.connectRunnable.owner);
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
