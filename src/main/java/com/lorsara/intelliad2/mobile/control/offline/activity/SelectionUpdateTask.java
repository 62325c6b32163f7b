/*
 * Marks the player whose name matches owner.filter as active and moves the matching devices up in
 * the adapter. Does nothing before the adapter exists.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import com.lorsara.intelliad2.mobile.control.offline.device.DeviceEntry;

final class SelectionUpdateTask implements Runnable {
    final UpdateDeviceContent owner;

    SelectionUpdateTask(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.adapter != null) {
            for (int i = 0; i < owner.players.size(); i++)
                ((DeviceEntry) owner.players.get(i)).setActive(false);

            // Matching ignores case and stops at the first hit: with filter a1, the entry A1
            // becomes active.
            for (int j = 0; j < owner.players.size(); j++)
                if (((DeviceEntry) owner.players.get(j)).getSsid().equalsIgnoreCase(owner.filter)) {
                    ((DeviceEntry) owner.players.get(j)).setActive(true);
                    break;
                }

            owner.adapter.prioritizeDevices(owner.filter);
        }
    }
}
