/*
 * Self-rescheduling check on the owner's handler. Unless a connection is in progress, it clears
 * the selection on the UI thread when the current SSID no longer contains filterText or no IP
 * address is assigned.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class WifiCheckRunnable
  implements Runnable
{
  final OfflinePlayerControl owner;

  WifiCheckRunnable(OfflinePlayerControl owner)
  {
    this.owner = owner;
  }

  // Every two seconds, clears the selected device once the hotspot link is gone.
  @Override
  public final void run()
  {
    try
    {
      if ((!this.owner.connecting) && ((this.owner.connectionInfo.getSSID().indexOf(this.owner.filterText) < 0) || (this.owner.connectionInfo.getIpAddress() == 0)))
        this.owner.runOnUiThread(new ClearSelectionRunnable(this));
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    // Reposted after the try block, so an exception does not stop the polling.
    this.owner.handler.postDelayed(this, 2000L);
  }
}
