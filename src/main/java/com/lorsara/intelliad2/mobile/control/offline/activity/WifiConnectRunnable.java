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
  private final boolean askedAgain;
  boolean running;

  WifiConnectRunnable(UpdateDeviceContent paramUpdateDeviceContent, long paramLong, WifiManager paramWifiManager, String paramString, boolean paramBoolean)
  {
    this.owner = paramUpdateDeviceContent;
    this.startTime = paramLong;
    this.wifiManager = paramWifiManager;
    this.ssid = paramString;
    this.askedAgain = paramBoolean;
    this.running = true;
  }

  // Tries once a second to join the device hotspot until connected or 10 seconds have passed.
  @Override
  public final void run()
  {
    while (this.running)
    {
      String str1 = UpdateDeviceContent.tag;
      if (System.currentTimeMillis() - this.startTime > 10000L)
      {
        this.owner.runOnUiThread(new ConnectFailedRunnable(this, this.ssid, this.askedAgain));
        this.running = false;
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
      if (this.wifiManager.isWifiEnabled())
      {
        String str2 = UpdateDeviceContent.tag;
        // The network actually joined is "cloudstream_" plus the device SSID. A missing or empty
        // stored password becomes an empty string.
        String str3 = "cloudstream_" + this.ssid;
        String str4 = PreferenceStore.getInstance().getString(this.ssid);
        if ((str4 == null) || (str4.isEmpty()))
          str4 = "";
        WifiConfiguration localWifiConfiguration = new WifiConfiguration();
        // Android expects an ASCII SSID and passphrase wrapped in double quotes.
        localWifiConfiguration.SSID = ("\"" + str3 + "\"");
        localWifiConfiguration.preSharedKey = ("\"" + str4 + "\"");
        localWifiConfiguration.hiddenSSID = false;
        // On the platform, status 2 is ENABLED. Group ciphers 2 and 3 are TKIP and CCMP. Key
        // management 1 is WPA_PSK. Pairwise ciphers 1 and 2 are TKIP and CCMP. Protocol 1 is RSN.
        localWifiConfiguration.status = 2;
        localWifiConfiguration.allowedGroupCiphers.set(2);
        localWifiConfiguration.allowedGroupCiphers.set(3);
        localWifiConfiguration.allowedKeyManagement.set(1);
        localWifiConfiguration.allowedPairwiseCiphers.set(1);
        localWifiConfiguration.allowedPairwiseCiphers.set(2);
        localWifiConfiguration.allowedProtocols.set(1);
        int j = this.wifiManager.addNetwork(localWifiConfiguration);
        this.wifiManager.enableNetwork(j, true);
        this.wifiManager.reconnect();
        this.owner.connectionInfo = this.wifiManager.getConnectionInfo();
        Log.e(UpdateDeviceContent.tag, this.wifiManager.getWifiState() + "");
        Log.e(UpdateDeviceContent.tag, this.owner.connectionInfo.getIpAddress() + "");
        Log.e(UpdateDeviceContent.tag, "" + this.owner.connectionInfo.getSupplicantState());
        try
        {
          // Counts as connected only when the current SSID contains the device SSID (a substring
          // match, so quotes and prefix are allowed) and an IP address has been assigned.
          if ((this.owner.connectionInfo.getSSID().toString().indexOf(this.ssid) >= 0) && (this.owner.connectionInfo.getIpAddress() != 0))
          {
            this.owner.runOnUiThread(new ConnectSuccessRunnable(this, this.ssid, this.askedAgain));
            String str5 = UpdateDeviceContent.tag;
            String str6 = "Connected to " + this.owner.connectionInfo.getSSID();
            if (this.owner.connectDialog != null)
              this.owner.connectDialog.dismiss();
            this.running = false;
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        continue;
      }
      // Turns Wi-Fi on when it is off. The next pass then sleeps before trying to join.
      this.wifiManager.setWifiEnabled(true);
    }
  }
}
