/*
 * Wraps one private SharedPreferences file with string getters and setters. Per-device values are
 * keyed as a prefix plus the device id, and a player list is packed into a single delimited
 * string. The constructor publishes itself as the static instance, so getInstance returns null
 * until one is built, and the latest construction replaces any earlier one.
 */
package com.lorsara.intelliad2.mobile.control.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsara.avt.vo.player.player.Player;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceStore {

    private static PreferenceStore instance;

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        instance = this;
    }

    public final void saveString(String key, String value) {

        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.putString(key, value);
        // commit writes synchronously before it returns.
        prefsPrivateEditor.commit();
    }

    public final String getString(String key) {

        // A missing key gives null here, whereas getPref gives an empty string.
        String result = prefs.getString(key, null);
        return result;
    }

    public final String getLastUpdate(long deviceId) {
        return getPref("lastupdate_" + deviceId);
    }

    public final void setLastUpdate(long deviceId, String value) {
        putPref("lastupdate_" + deviceId, value);
    }

    public final void setGroupName(long deviceId, String value) {
        putPref("groupName_" + deviceId, value);
    }

    public final void setDeviceName(long deviceId, String value) {
        putPref("deviceName_" + deviceId, value);
    }

    public final String getGroupName(long deviceId) {
        return getPref("groupName_" + deviceId);
    }

    public final String getDeviceName(long deviceId) {
        return getPref("deviceName_" + deviceId);
    }


    public final void savePlayList(String deviceId, List playlist) {
        String playlistStr = "";
        for (Player player : (List<Player>) playlist) {
            // Example: players (1, A, m1) and (2, B, m2) give 1!@#A!@#m1!@#2!@#B!@#m2!@# before
            // trimming.
            playlistStr += player.getId() + "!@#" + player.getName() + "!@#" + player.getDevice_mac() + "!@#";
        }
        // Drop the trailing separator
        if (!playlistStr.isEmpty()) {
            // Three characters is the length of the separator.
            playlistStr = playlistStr.substring(0, playlistStr.length() - 3);
        }
        putPref("playList_" + deviceId, playlistStr);
    }

    public final List loadPlayList(Long deviceId) {
        List<Player> result = new ArrayList<Player>();
        // An unset key yields the empty string, which splits into one empty part, so the loop does
        // not run and an empty list returns.
        String[] parts = getPref("playList_" + deviceId).split("!@#");

        // Each player takes three parts; for the six-part example j is 5, so i takes 0 and then 3.
        for (int i = 0, j = parts.length - 1; i < j; i = i + 3) {
           Player player = new Player();
           // Long.parseLong throws NumberFormatException on a non-numeric id part.
           player.setId(Long.parseLong(parts[i]));
           player.setName(parts[i+1]);
           player.setDevice_mac(parts[i+2]);
           result.add(player);
        }
        return result;
    }

    private void putPref(String key, String value) {

        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }


    private String getPref(String key) {
        // The default is the empty string, so callers can split or concatenate the result without
        // a null check.
        return prefs.getString(key, "");
    }

    public static PreferenceStore getInstance() {
        return instance;
    }
}
