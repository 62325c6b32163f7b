package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectSuccessRunnable
  implements Runnable
{
  final WifiConnectRunnable connectRunnable;
  private final String ssid;
  private final boolean askedAgain;

  ConnectSuccessRunnable(WifiConnectRunnable paramWifiConnectRunnable, String paramString, boolean paramBoolean)
  {
    this.connectRunnable = paramWifiConnectRunnable;
    this.ssid = paramString;
    this.askedAgain = paramBoolean;
  }

  @Override
  public final void run()
  {
    try
    {
      Toast.makeText(this.connectRunnable.owner, this.connectRunnable.owner.getString(R.string.msg_hotspot_connect_success), 0).show();
      UpdateDeviceContent.resetConnecting(this.connectRunnable.owner);
      this.connectRunnable.owner.filter = this.ssid;
      // Removing the callback first leaves only one refresh pending, however many successes are
      // reported.
      this.connectRunnable.owner.handler.removeCallbacks(this.connectRunnable.owner.refreshRunnable);
      this.connectRunnable.owner.handler.post(this.connectRunnable.owner.refreshRunnable);
      this.connectRunnable.owner.updateView();
      // The extra step runs only when the connection came from a repeated password request.
      if (this.askedAgain)
        UpdateDeviceContent.uploadSchedule(this.connectRunnable.owner);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
