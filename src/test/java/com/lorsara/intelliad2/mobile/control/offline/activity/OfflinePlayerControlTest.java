/*
 * Exercises the device list and the player control screen without a content server. setUp writes a
 * 300,000-byte seeded random zip as group 7's schedule, stores group "Hall" with players 70 and
 * 71, and makes HotspotRadio report three scanned networks. UpdateDevice lists the stored groups
 * with one status icon per player. Clicking a player sets App.currentPlayer and starts
 * OfflinePlayerControl for a result. That screen lists the hotspots, asks for a password and
 * uploads the zip to a PlayerServer on the local port.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import static com.lorsara.intelliad2.mobile.control.offline.ContentServerRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import player.PlayerServer;

/** The downloaded groups' players, and a schedule uploaded to a player through its hotspot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotspotRadio.class)
public class OfflinePlayerControlTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PreferenceStore store;
    private byte[] schedule;
    private PlayerServer player;

    @Before
    public void setUp() throws Exception {
        store = new PreferenceStore(RuntimeEnvironment.getApplication());
        App.scheduleDir.mkdirs();
        FileUtils.cleanDirectory(App.scheduleDir);
        // A fixed seed gives the same bytes on every run, so the received file can be compared
        // byte for byte.
        schedule = new byte[300_000];
        new Random(7).nextBytes(schedule);
        File zip = new File(App.scheduleDir, "7/schedule.zip");
        zip.getParentFile().mkdirs();
        Files.write(zip.toPath(), schedule);
        store.setGroupName(7, "Hall");
        // Only group 7 has a zip; its play list is saved under the group id given as a string.
        store.savePlayList("7", Arrays.asList(player(70, "Hall A"), player(71, "Hall B")));
        // Three networks are in range, but openControl waits for two entries, so "home" is left
        // out and the other two are found by the names P1 and P2.
        HotspotRadio.inRange("lorsara_P1", "home", "lorsara_P2");
    }

    @After
    public void tearDown() {
        // Only the upload test starts a PlayerServer, so player can be null here.
        if (player != null) {
            player.stop();
        }
    }

    private static Player player(long id, String name) {
        Player player = new Player();
        player.setId(id);
        player.setName(name);
        player.setDevice_mac("AA:" + id);
        return player;
    }

    private static ActivityController<OfflinePlayerControl> openControl(Intent intent) {
        ActivityController<OfflinePlayerControl> controller = Robolectric.buildActivity(OfflinePlayerControl.class, intent).setup();
        // Waits until the scan results have become the screen's two hotspot entries.
        waitFor("scan results", () -> controller.get().players.size() == 2);
        return controller;
    }

    /** The player row at index in the named group of Update devices. */
    private static View row(Activity screen, String group, int index) {
        LinearLayout main = screen.findViewById(R.id.update_device_main_ll);
        for (int i = 0; i < main.getChildCount(); i++) {
            View item = main.getChildAt(i);
            if (group.equals(((TextView) item.findViewById(R.id.group_item_btn)).getText().toString())) {
                // Within a group item, index counts player rows in play-list order.
                return ((LinearLayout) item.findViewById(R.id.group_item_linearlayout)).getChildAt(index);
            }
        }
        throw new AssertionError("no group " + group);
    }

    private static int icon(View row) {
        // The drawable's source resource id, which can be compared with the R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.group_item_player_image)).getDrawable()).getCreatedFromResId();
    }

    private static void clickConnect(OfflinePlayerControl control, String ssid) {
        for (int i = 0; i < control.adapter.getCount(); i++) {
            // Each row is built through the adapter, and the connect button is clicked on the row
            // that shows the given ssid.
            View item = control.adapter.getView(i, null, control.wifiList);
            if (ssid.equals(((TextView) item.findViewById(R.id.device_ssid)).getText().toString())) {
                item.findViewById(R.id.device_connect).performClick();
                return;
            }
        }
        throw new AssertionError("no hotspot " + ssid);
    }

    static void typePassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_connect_hotspot_dialog_password)).setText(password);
        // The neutral button submits the password, and idling runs what it posts to the main
        // looper.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerOfUpdateDevicesGetsTheScheduleThroughItsHotspot() throws Exception {
        File received = folder.newFolder("player");
        // Listens on the port the app uploads to and writes what it receives into the temporary
        // folder.
        player = new PlayerServer(PlayerServer.PORT, received);
        UpdateDevice devices = Robolectric.buildActivity(UpdateDevice.class).setup().get();
        assertEquals("Hall B", ((TextView) row(devices, "Hall", 1).findViewById(R.id.group_item_player_name)).getText().toString());
        // Hall A has no recorded update yet, so it shows the upload icon.
        assertEquals(R.drawable.upload, icon(row(devices, "Hall", 0)));

        row(devices, "Hall", 0).performClick();
        // The intent the row click started for a result is reused to open the control screen.
        Intent intent = shadowOf(devices).getNextStartedActivityForResult().intent;
        assertEquals(70L, App.currentPlayer.getId().longValue());
        OfflinePlayerControl control = openControl(intent).get();
        assertEquals("Hall", ((TextView) control.findViewById(R.id.offline_control_group_name)).getText().toString());
        assertEquals("Available Players...(2)", control.titleView.getText().toString());
        // N/A, because player 70 has never been updated.
        assertEquals("N/A", control.lastUpdateView.getText().toString());

        clickConnect(control, "P1");
        typePassword("secret123");
        // The password is saved under the SSID, after which the join and the upload go ahead.
        assertEquals("secret123", store.getString("P1"));
        waitFor("upload", () -> toasted(control.getString(R.string.msg_upload_success)));

        assertArrayEquals(schedule, Files.readAllBytes(new File(received, "schedule.zip").toPath()));
        // lastUpdate is greater than lastModified minus 1, so the recorded time is no earlier than
        // the zip's modification time.
        assertTrue(Long.parseLong(store.getLastUpdate(70)) > new File(App.scheduleDir, "7/schedule.zip").lastModified() - 1);
        assertTrue(control.lastUpdateView.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
        assertEquals("P1", control.filterText);

        // A return from the control screen, even a cancelled one, refreshes the icons: Hall A
        // shows complete and Hall B still shows upload.
        shadowOf(devices).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.complete, icon(row(devices, "Hall", 0)));
        assertEquals(R.drawable.upload, icon(row(devices, "Hall", 1)));

        // The group is downloaded again; back from a player without an upload, no icon changes.
        new File(App.scheduleDir, "7/schedule.zip").setLastModified(System.currentTimeMillis() + 60_000);
        UpdateDevice again = Robolectric.buildActivity(UpdateDevice.class).setup().get();
        row(again, "Hall", 1).performClick();
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.upload, icon(row(again, "Hall", 0)));
    }

    @Test
    public void shortPasswordIsRefused() {
        App.currentPlayer = player(70, "Hall A");
        App.lastUpdateTime = 7;
        // The statics are set directly, and the control screen opens with an empty intent instead
        // of through a row click.
        ActivityController<OfflinePlayerControl> controller = openControl(new Intent());
        OfflinePlayerControl control = controller.get();
        clickConnect(control, "P2");
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Five characters is below the eight-character minimum, so nothing is saved for P2.
        typePassword("short");
        assertEquals("Password at least 8 character!", ShadowToast.getTextOfLatestToast());
        assertNull(store.getString("P2"));

        clickConnect(control, "P2");
        // A second click opens a new dialog rather than reusing the refused one.
        assertNotSame("Connect asks again", first, ShadowAlertDialog.getLatestDialog());

        controller.pause().stop().destroy();
        // Destroying the screen through the controller must unregister its scan receiver.
        assertFalse("the screen's scan receiver is released", QuickSetupTest.scanReceiverRegistered());
    }

    @Test
    public void refusedUploadIsReported() throws Exception {
        App.currentPlayer = player(71, "Hall B");
        App.lastUpdateTime = 7;
        // A saved password makes the screen join P2 by itself. No PlayerServer runs in this test,
        // so the upload that follows fails.
        store.saveString("P2", "secret123");
        OfflinePlayerControl control = openControl(new Intent()).get();
        // A saved password makes the screen join that hotspot by itself, without uploading.
        waitFor("auto connect", () -> "P2".equals(control.filterText));
        // An empty string means no recorded upload, and joining a hotspot alone records none.
        assertEquals("", store.getLastUpdate(71));

        clickConnect(control, "P2");
        waitFor("refusal", () -> toasted(control.getString(R.string.error_upload_fail)));
        assertEquals("", store.getLastUpdate(71));
    }

    @Test
    public void cancelledUploadIsAborted() throws Exception {
        App.currentPlayer = player(71, "Hall B");
        App.lastUpdateTime = 7;
        store.saveString("P1", "secret123");
        // A bare ServerSocket takes connections on the player port but never answers, so the
        // upload stays in progress until it is cancelled.
        try (ServerSocket hungPlayer = new ServerSocket(PlayerServer.PORT)) {
            OfflinePlayerControl control = openControl(new Intent()).get();
            waitFor("auto connect", () -> "P1".equals(control.filterText));
            clickConnect(control, "P1");
            waitFor("upload", () -> control.uploadDialog != null && control.uploadDialog.isShowing());

            // Cancelling first asks with msg_stop_connection, and only the positive answer aborts
            // the upload.
            control.uploadDialog.cancel();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog warning = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(control.getString(R.string.msg_stop_connection), shadowOf(warning).getMessage().toString());
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor("abort", () -> toasted(control.getString(R.string.error_upload_fail)));
        }
        // An aborted upload records no update for player 71.
        assertEquals("", store.getLastUpdate(71));
    }

    @Test
    public void iconsTellTheScheduleState() throws Exception {
        File zip = new File(App.scheduleDir, "7/schedule.zip");
        // The zip's time is 1,000,000. Player 70, at 2,000,000, is newer and shows complete;
        // player 71, at 500,000, is older and shows upload.
        zip.setLastModified(1_000_000L);
        store.setLastUpdate(70, "2000000");
        store.setLastUpdate(71, "500000");
        // Group 9 has a folder but no schedule.zip, so its player shows the alert icon.
        new File(App.scheduleDir, "9").mkdirs();
        store.setGroupName(9, "Yard");
        store.savePlayList("9", Arrays.asList(player(90, "Yard A")));

        UpdateDevice devices = Robolectric.buildActivity(UpdateDevice.class).setup().get();
        LinearLayout main = devices.findViewById(R.id.update_device_main_ll);
        assertEquals(2, main.getChildCount());
        assertEquals(R.drawable.complete, icon(row(devices, "Hall", 0)));
        assertEquals(R.drawable.upload, icon(row(devices, "Hall", 1)));
        assertEquals(R.drawable.alert, icon(row(devices, "Yard", 0)));
    }

    @Test
    public void emptyScheduleFolderAsksForADownload() throws Exception {
        // With no group folders, the screen asks for a download and lists no groups.
        FileUtils.cleanDirectory(App.scheduleDir);
        UpdateDevice devices = Robolectric.buildActivity(UpdateDevice.class).setup().get();
        assertEquals("Please Download Playlist first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) devices.findViewById(R.id.update_device_main_ll)).getChildCount());
    }
}
