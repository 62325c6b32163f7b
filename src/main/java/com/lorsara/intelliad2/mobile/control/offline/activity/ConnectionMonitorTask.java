/*
 * Checks every 2 seconds, outside a connect, whether the cached connection still contains
 * owner.filter in its name and holds an address, and posts ConnectionResetTask if not.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ConnectionMonitorTask implements Runnable {
    final UpdateDeviceContent owner;

    ConnectionMonitorTask(UpdateDeviceContent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // An empty filter is contained in any name, so after a reset only a zero address
            // triggers again.
            if (!owner.connecting && (owner.connectionInfo.getSSID().indexOf(owner.filter) < 0 || owner.connectionInfo.getIpAddress() == 0 ) ) {
                owner.runOnUiThread(new ConnectionResetTask(this));
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        owner.handler.postDelayed(this, 2000L);
    }
}
