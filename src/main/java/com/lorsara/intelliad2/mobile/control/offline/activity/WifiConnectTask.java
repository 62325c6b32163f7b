package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

/**
 * Polls once a second until a connection is confirmed or 10 seconds pass. It sleeps on each pass,
 * so it must run off the UI thread.
 */
final class WifiConnectTask implements Runnable {
    final OfflinePlayerControl activity;
    private final String ssid;
    private final boolean secured;
    private final WifiManager wifiManager;
    /**
     * Cleared on timeout or success. The loop only checks it at the top of each pass.
     */
    boolean running;
    private final long startTime;

    WifiConnectTask(OfflinePlayerControl offlineplayercontrol, long l, WifiManager wifimanager, String s, boolean flag) {
        activity = offlineplayercontrol;
        startTime = l;
        wifiManager = wifimanager;
        ssid = s;
        secured = flag;
        running = true;
    }

    @Override
    public final void run() {
        while (running){
            String s = activity.tag;
            // Clearing running does not end this pass. The sleep and connect attempt below still
            // run once more.
            if (System.currentTimeMillis() - startTime > 10000L) {
                activity.runOnUiThread(new ConnectFailedTask(this, ssid, secured));
                running = false;
            }
            try {
                // A 1-second wait between attempts. An interrupt is only logged, and the loop
                // carries on.
                Thread.sleep(1000L);
            }
            catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
            // If Wi-Fi is off, this pass only turns it on. The connect attempt waits for a later
            // pass.
            if (!wifiManager.isWifiEnabled())
                wifiManager.setWifiEnabled(true);
            else {
                String connectTag = activity.tag;
                // Rebuilds the full network name, the reverse of the receivers' substring(8): "A1"
                // becomes "lorsara_A1".
                String fullSsid = (new StringBuilder("lorsara_")).append(ssid).toString();
                // The password is stored under the short SSID. A null value is normalised to an
                // empty password.
                String password = PreferenceStore.getInstance().getString(ssid);
                if (password == null || password.isEmpty())
                    password = "";
                WifiConfiguration wificonfiguration = new WifiConfiguration();
                // WifiConfiguration expects the SSID and the ASCII passphrase wrapped in double
                // quotes.
                wificonfiguration.SSID = (new StringBuilder("\"")).append(fullSsid).append("\"").toString();
                wificonfiguration.preSharedKey = (new StringBuilder("\"")).append(password).append("\"").toString();
                wificonfiguration.hiddenSSID = false;
                // These are WifiConfiguration constants: status ENABLED(2), group TKIP(2) and
                // CCMP(3), key management WPA_PSK(1), pairwise TKIP(1) and CCMP(2), protocol
                // RSN(1).
                wificonfiguration.status = 2;
                wificonfiguration.allowedGroupCiphers.set(2);
                wificonfiguration.allowedGroupCiphers.set(3);
                wificonfiguration.allowedKeyManagement.set(1);
                wificonfiguration.allowedPairwiseCiphers.set(1);
                wificonfiguration.allowedPairwiseCiphers.set(2);
                wificonfiguration.allowedProtocols.set(1);
                // This runs on every pass that finds Wi-Fi enabled. addNetwork returns -1 if the
                // configuration is rejected.
                int networkId = wifiManager.addNetwork(wificonfiguration);
                // Passing true lets the system disable other networks, so the device tries this
                // one.
                wifiManager.enableNetwork(networkId, true);
                wifiManager.reconnect();
                // Stored on the activity and read again in the success check below.
                activity.connectionInfo = wifiManager.getConnectionInfo();
                Log.e(activity.tag, (new StringBuilder(String.valueOf(wifiManager.getWifiState()))).toString());
                Log.e(activity.tag, (new StringBuilder(String.valueOf(activity.connectionInfo.getIpAddress()))).toString());
                Log.e(activity.tag, (new StringBuilder()).append(activity.connectionInfo.getSupplicantState()).toString());
                try {
                    // Success needs the reported SSID to contain the short name and the IP to be
                    // nonzero. getSSID may add quotes, which is why indexOf is used. Any exception
                    // is logged and the next pass retries.
                    if (activity.connectionInfo.getSSID().toString().indexOf(ssid) >= 0 && activity.connectionInfo.getIpAddress() != 0) {
                        activity.runOnUiThread(new ConnectSuccessTask(this, ssid, secured));
                        running = false;
                        String successTag = activity.tag;
                        String message = (new StringBuilder("Connected to ")).append(activity.connectionInfo.getSSID()).toString();
                        if (activity.connectDialog != null)
                            activity.connectDialog.dismiss();
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

    }
}
