/*
 * Background loop that joins a device hotspot named cloudstream_ followed by the given ssid. It
 * uses the password stored under that ssid in PreferenceStore, or an empty one when none is
 * stored. Each pass sleeps a second and turns Wi-Fi on if it is off. Otherwise it adds a WPA2-PSK
 * configuration, enables it, reconnects and stores connectionInfo in the owner. Success posts
 * ConnectSuccessRunnable, and after 10 seconds ConnectFailedRunnable is posted instead. fromUpload
 * travels to both runnables.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

final class WifiConnectRunnable
  implements Runnable
{
  final UpdateDeviceContent owner;
  private final long startTime;
  private final WifiManager wifiManager;
  private final String ssid;
  private final boolean fromUpload;
  /**
   * Cleared on success or timeout; the while loop checks it only at the top, so the current pass
   * runs to its end first.
   */
  boolean running;

  WifiConnectRunnable(UpdateDeviceContent owner, long startTime, WifiManager wifiManager, String ssid, boolean fromUpload)
  {
    this.owner = owner;
    this.startTime = startTime;
    this.wifiManager = wifiManager;
    this.ssid = ssid;
    this.fromUpload = fromUpload;
    this.running = true;
  }

  // Tries once a second to join the device hotspot until connected or 10 seconds have passed.
  @Override
  public final void run()
  {
    while (this.running)
    {
      // Example: with startTime at 0, a check at 10001 ms elapsed posts the failure; the loop ends
      // when control next reaches the while condition.
      if (System.currentTimeMillis() - this.startTime > 10000L)
      {
        this.owner.runOnUiThread(new ConnectFailedRunnable(this, this.ssid, this.fromUpload));
        this.running = false;
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException interrupted)
      {
        interrupted.printStackTrace();
      }
      if (this.wifiManager.isWifiEnabled())
      {
        String fullSsid = "cloudstream_" + this.ssid;
        String password = PreferenceStore.getInstance().getString(this.ssid);
        // A missing or empty stored password becomes an empty key, which is still quoted.
        if ((password == null) || (password.isEmpty()))
          password = "";
        WifiConfiguration configuration = new WifiConfiguration();
        // SSID and key are wrapped in double quotes, the form WifiConfiguration uses for
        // plain-text SSIDs and passphrases.
        configuration.SSID = ("\"" + fullSsid + "\"");
        configuration.preSharedKey = ("\"" + password + "\"");
        configuration.hiddenSSID = false;
        configuration.status = WifiConfiguration.Status.ENABLED;
        configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        int networkId = this.wifiManager.addNetwork(configuration);
        this.wifiManager.enableNetwork(networkId, true);
        this.wifiManager.reconnect();
        this.owner.connectionInfo = this.wifiManager.getConnectionInfo();
        Log.e(UpdateDeviceContent.tag, this.wifiManager.getWifiState() + "");
        Log.e(UpdateDeviceContent.tag, this.owner.connectionInfo.getIpAddress() + "");
        Log.e(UpdateDeviceContent.tag, "" + this.owner.connectionInfo.getSupplicantState());
        try
        {
          // Success needs the reported SSID to contain the bare ssid and a non-zero IP address,
          // since 0 means no address has been assigned yet.
          if ((this.owner.connectionInfo.getSSID().indexOf(this.ssid) >= 0) && (this.owner.connectionInfo.getIpAddress() != 0))
          {
            this.owner.runOnUiThread(new ConnectSuccessRunnable(this, this.ssid, this.fromUpload));
            if (this.owner.connectDialog != null)
              this.owner.connectDialog.dismiss();
            this.running = false;
          }
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
        }
        continue;
      }
      // Reached only when Wi-Fi is off; the next pass tries to connect after its sleep.
      this.wifiManager.setWifiEnabled(true);
    }
  }
}
