/*
 * Background loop that joins a device's hotspot. About once a second it turns Wi-Fi on if needed;
 * otherwise it adds and enables a WPA2 configuration built from the short network name and its
 * saved password. It then checks whether the connection has reached that network with an address.
 * Success posts ConnectSuccessTask, and passing 10 seconds posts ConnectFailedTask; both go to the
 * UI thread carrying ssid and fromUpload. The running flag ends the loop.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

final class WifiConnectTask implements Runnable {
    final OfflinePlayerControl activity;
    private final String ssid;
    private final boolean fromUpload;
    private final WifiManager wifiManager;
    /**
     * Read by the loop; set false on timeout or on success.
     */
    boolean running;
    private final long startTime;

    WifiConnectTask(OfflinePlayerControl activity, long startTime, WifiManager wifiManager, String ssid, boolean fromUpload) {
        this.activity = activity;
        this.startTime = startTime;
        this.wifiManager = wifiManager;
        this.ssid = ssid;
        this.fromUpload = fromUpload;
        running = true;
    }

    @Override
    public final void run() {
        while (running){
            // Checked before the sleep, so a pass that times out still runs its connect attempt
            // before the loop ends.
            if (System.currentTimeMillis() - startTime > 10000L) {
                activity.runOnUiThread(new ConnectFailedTask(this, ssid, fromUpload));
                running = false;
            }
            try {
                Thread.sleep(1000L);
            }
            catch (InterruptedException interrupted) {
                interrupted.printStackTrace();
            }
            // A pass that only enables Wi-Fi skips the connect attempt, which the next pass makes.
            if (!wifiManager.isWifiEnabled())
                wifiManager.setWifiEnabled(true);
            else {
                // Rebuilds the full network name, the reverse of the receivers' substring(8): "A1"
                // becomes "lorsara_A1".
                String fullSsid = "lorsara_" + ssid;
                String password = PreferenceStore.getInstance().getString(ssid);
                // A missing or empty saved password becomes an empty passphrase.
                if (password == null || password.isEmpty())
                    password = "";
                WifiConfiguration configuration = new WifiConfiguration();
                // WifiConfiguration expects a plain-text SSID and passphrase wrapped in double
                // quotes.
                configuration.SSID = "\"" + fullSsid + "\"";
                configuration.preSharedKey = "\"" + password + "\"";
                configuration.hiddenSSID = false;
                configuration.status = WifiConfiguration.Status.ENABLED;
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                // WPA-PSK over RSN, allowing both TKIP and CCMP ciphers.
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                int networkId = wifiManager.addNetwork(configuration);
                wifiManager.enableNetwork(networkId, true);
                wifiManager.reconnect();
                activity.connectionInfo = wifiManager.getConnectionInfo();
                Log.e(activity.tag, wifiManager.getWifiState() + "");
                Log.e(activity.tag, activity.connectionInfo.getIpAddress() + "");
                Log.e(activity.tag, "" + activity.connectionInfo.getSupplicantState());
                try {
                    // This is a containment test, so the quotes that getSSID puts around the name
                    // do not matter. An IP of 0 means no address yet.
                    if (activity.connectionInfo.getSSID().indexOf(ssid) >= 0 && activity.connectionInfo.getIpAddress() != 0) {
                        activity.runOnUiThread(new ConnectSuccessTask(this, ssid, fromUpload));
                        running = false;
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
