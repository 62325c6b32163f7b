package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class ConnectFailedRunnable
  implements Runnable
{
  final WifiConnectRunnable connectRunnable;
  private final String ssid;
  private final boolean fromUpload;

  ConnectFailedRunnable(WifiConnectRunnable connectRunnable, String ssid, boolean fromUpload)
  {
    this.connectRunnable = connectRunnable;
    this.ssid = ssid;
    this.fromUpload = fromUpload;
  }

  @Override
  public final void run()
  {
    // Closes the progress dialog before the toast and the password prompt. The fromUpload flag is
    // passed on so a retry keeps the same follow-up behaviour.
    if (this.connectRunnable.owner.connectDialog != null)
      this.connectRunnable.owner.connectDialog.dismiss();
    // The message is built from two string resources around the SSID, for example connect text +
    // "ABC" + " " + fail text.
    Toast.makeText(this.connectRunnable.owner, this.connectRunnable.owner.getString(R.string.msg_connect) + this.ssid + " " + this.connectRunnable.owner.getString(R.string.msg_fail), Toast.LENGTH_SHORT).show();
    this.connectRunnable.owner.showPasswordDialog("Connection failed, please enter the password again?", this.fromUpload);
  }
}
