/*
 * Clears the owner's filter and redraws, dropping the selected network once the monitor finds the
 * connection lost.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ConnectionResetTask implements Runnable {
    final ConnectionMonitorTask task;

    ConnectionResetTask(ConnectionMonitorTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.filter = "";
        task.owner.updateView();
    }
}
