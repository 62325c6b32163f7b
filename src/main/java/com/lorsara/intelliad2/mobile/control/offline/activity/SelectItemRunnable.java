/*
 * Marks as active the device whose SSID equals filterText, ignoring case, then asks the adapter to
 * prioritize by that filter. It does nothing while adapter is null.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import com.lorsara.intelliad2.mobile.control.offline.device.DeviceEntry;

final class SelectItemRunnable
  implements Runnable
{
  final OfflinePlayerControl owner;

  SelectItemRunnable(OfflinePlayerControl owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    if (this.owner.adapter != null)
    {
      // All entries are cleared first, so at most one stays active.
      for (int i = 0; i < this.owner.players.size(); i++)
        ((DeviceEntry)this.owner.players.get(i)).setActive(false);
      for (int j = 0; j < this.owner.players.size(); j++)
        if (((DeviceEntry)this.owner.players.get(j)).getSsid().equalsIgnoreCase(this.owner.filterText))
        {
          ((DeviceEntry)this.owner.players.get(j)).setActive(true);
          // Stops at the first match: with two entries matching, only the earlier one is marked
          // active.
          break;
        }
      this.owner.adapter.prioritizeDevices(this.owner.filterText);
    }
  }
}
