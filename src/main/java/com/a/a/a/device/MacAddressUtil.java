package com.a.a.a.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.File;
import java.io.IOException;

public final class MacAddressUtil {

	/**
	 * Synchronized so concurrent callers do not race on switching wifi on and back off.
	 */
	public static synchronized String getMacAddress(final android.content.Context context) {

		WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		boolean isWifiEnabled=wifiMan.isWifiEnabled();
        if(!isWifiEnabled){
        	wifiMan.setWifiEnabled(true);
        }
        // Polls every 500 ms until wifi reports enabled, for 5 seconds at most, since wifi may not
        // come on (airplane mode, a refused request); the address file is read after that.
        long giveUp = System.currentTimeMillis() + 5000L;
        while(wifiMan.getWifiState() != WifiManager.WIFI_STATE_ENABLED && System.currentTimeMillis() < giveUp) {
        	try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }

		String macAddress = "";
		try {
			macAddress = org.apache.commons.io.FileUtils.readFileToString(new File("/sys/class/net/wlan0/address"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		/* turn wifi off only if it was originally off */
		if(!isWifiEnabled){
			wifiMan.setWifiEnabled(false);
		}
        String ret = "";
        if(!macAddress.equalsIgnoreCase("")){
    		// Drops the last character read and upper-cases the rest; a failed or empty read
    		// returns "".
    		ret = macAddress.substring(0, macAddress.length() - 1).toUpperCase();
        }
		return ret;
	}
}
