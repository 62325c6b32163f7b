/*
 * Application entry point that sets up process-wide state before any screen runs. It reads a
 * device id from the MAC address, applies the stored account settings to the API client and makes
 * sure the schedule folder exists. Its public static fields hold state shared by the rest of the
 * app.
 */
package com.lorsara.intelliad2.mobile.control.offline;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.a.a.a.device.MacAddressUtil;
import com.lorsara.avt.vo.player.player.Player;

import java.io.File;

public class App extends Application {

    public static Bitmap cachedBitmap = null;
    private final String tag = App.class.getSimpleName();
    public static String deviceId;
    public static long   lastUpdateTime = 0;
    public static long   lastSyncTime   = 0;
    public static Player currentPlayer  = null;

    /**
     * Resolved once, when the class loads, to a path under external storage.
     */
    public static final File scheduleDir = new File(Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/lorsara/schedule/");

    @Override
    public void onCreate() {
        // Load the device id
        try {
            deviceId = MacAddressUtil.getMacAddress(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both a null and an empty id start a restart, yet onCreate still goes on to load the
        // settings.
        if (deviceId  == null) {
          restartApp();
        } else if (deviceId.equalsIgnoreCase("")) {
          restartApp();
        }

        // Load the settings
        AppSettings.getInstance().init(getApplicationContext());

        if (!scheduleDir.exists()) {
            scheduleDir.mkdirs();
        }

    }

    private void restartApp(){
        Toast.makeText(getApplicationContext(),
                "Init failure, Please restart", Toast.LENGTH_LONG).show();
        // The restart runs on its own thread, so start returns at once and onCreate continues.
        Thread refreshThread = new Thread(new RestartRunnable(this));
        refreshThread.start();
    }


}
