package com.lorsara.intelliad2.mobile.control.offline.activity;

import static org.robolectric.Shadows.shadowOf;

import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Robolectric's WifiManager shadow as the phone's radio. Joining a network (its reconnect) also
 * gives the phone an address and the hotspot's DHCP gateway 127.0.0.1, where the player stand-in
 * listens, in Android's byte order (Robolectric's own would read as 1.0.0.127).
 */
@Implements(WifiManager.class)
public class HotspotRadio extends ShadowWifiManager {

    @Implementation
    @Override
    protected void connect(WifiConfiguration config, WifiManager.ActionListener listener) {
        super.connect(config, listener);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.ipAddress = 0x0200007f;
        setDhcpInfo(dhcp);
        try {
            shadowOf(getConnectionInfo()).setInetAddress(InetAddress.getByName("127.0.0.2"));
        } catch (UnknownHostException e) {
            throw new AssertionError(e);
        }
    }

    /** The hotspots a scan finds. */
    static void inRange(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(results);
    }
}
