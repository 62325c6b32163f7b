package com.lorsara.intelliad2.mobile.control.offline;

import android.content.Context;
import android.content.Intent;

/**
 * Restarts the app after the restart prompt has been on screen: the launcher activity is started
 * anew in a fresh task and this process is ended.
 */
final class RestartRunnable implements Runnable {

    /** How long the "Init failure" prompt stays up before the restart. */
    static final long PROMPT_MILLIS = 3500L;

    private final Context context;

    RestartRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(PROMPT_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(launch);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
