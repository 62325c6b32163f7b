/*
 * Runs the schedule upload end to end under Robolectric, with HotspotRadio as a shadow. The
 * downloads test's helper stores the groups, the test writes a schedule zip for group 7 and sets
 * App's current player and times. It then puts hotspots in range and starts a PlayerServer that
 * saves uploads into a temporary folder. The screen is opened and the scan awaited, and the second
 * row is connected twice, first with a short password and then a valid one. After the success
 * toast the test checks the uploaded bytes, the filter and the sync time. The player server is
 * stopped in finally, even when an assertion fails.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import static com.lorsara.intelliad2.mobile.control.offline.ContentServerRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.ContentServerRule;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import player.PlayerServer;

/** Update device content uploads the schedule to a cloudstream_ hotspot's player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotspotRadio.class)
public class UpdateDeviceContentTest {

    @Rule
    public ContentServerRule content = new ContentServerRule();

    @Test
    public void scheduleIsUploadedToTheJoinedHotspot() throws Exception {
        // Download productions stores the account's groups with their players.
        content.saveAccount("ann", "annpass12");
        // Must run before loadPlayList(7L), whose first entry is taken as the current player.
        DownloadProductionsTest.openDownloads();
        PreferenceStore store = PreferenceStore.getInstance();
        byte[] schedule = "zipped schedule".getBytes();
        // The zip sits under App.scheduleDir in the folder of group 7; its bytes are later
        // compared with what the player server receives.
        Files.write(new File(App.scheduleDir, "7/schedule.zip").toPath(), schedule);
        App.currentPlayer = (Player) store.loadPlayList(7L).get(0);
        App.lastUpdateTime = 7;
        // lastSyncTime starts at -1 and is expected to be 70 after the upload, so a changed value
        // shows the upload set it.
        App.lastSyncTime = -1;
        // Two of the three hotspots carry the upload prefix; the screen is expected to list only
        // those, as C1 and C2.
        HotspotRadio.inRange("cloudstream_C1", "lorsara_P1", "cloudstream_C2");
        File received = content.folder.newFolder("player");
        // Created outside try, so finally stops only a server that started, freeing its PORT for
        // other tests.
        PlayerServer playerServer = new PlayerServer(PlayerServer.PORT, received);
        try {
            ActivityController<UpdateDeviceContent> controller = Robolectric.buildActivity(UpdateDeviceContent.class).setup();
            UpdateDeviceContent screen = controller.get();
            assertEquals("Schedule : Hall A", ((TextView) screen.findViewById(R.id.update_device_content_title_tv)).getText().toString());
            waitFor("scan results", () -> screen.players.size() == 2);
            assertEquals("Available Players...(2)", screen.targetTitleView.getText().toString());

            // A five-character password is refused with a toast.
            connectToC2(screen, "short");
            assertEquals("Password at least 8 character!", ShadowToast.getTextOfLatestToast());
            // Nine characters are accepted and stored under the bare SSID C2; the connection and
            // upload then go on in the background, hence the wait.
            connectToC2(screen, "cloudpass");
            assertEquals("cloudpass", store.getString("C2"));

            // Only the start of the toast is checked: the success text followed by " time:".
            waitFor("upload", () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                    .startsWith(screen.getString(R.string.msg_upload_success) + " time:"));
            assertArrayEquals(schedule, Files.readAllBytes(new File(received, "schedule.zip").toPath()));
            // After the upload the screen's filter holds the joined hotspot's bare SSID.
            assertEquals("C2", screen.filter);
            assertEquals(70L, App.lastSyncTime);

            // Leaving the screen ends its repeated scans and checks and releases its receiver.
            controller.pause().stop().destroy();
            // No message with what 0 may remain queued on the screen's handler after destroy.
            assertFalse(screen.handler.hasMessages(0));
            assertFalse(QuickSetupTest.scanReceiverRegistered());
        } finally {
            playerServer.stop();
        }
    }

    /** Connect on the second hotspot, C2, then the password in the dialog it opens. */
    private static void connectToC2(UpdateDeviceContent screen, String password) {
        // Row 1 is built afresh; the assertion guards the index in case the rows come in another
        // order.
        View item = screen.adapter.getView(1, null, screen.wifiList);
        assertEquals("C2", ((TextView) item.findViewById(R.id.device_ssid)).getText().toString());
        // Comparing the latest dialog before and after the click makes a click that opens no
        // dialog fail here, rather than typing into an older dialog.
        Dialog before = ShadowAlertDialog.getLatestDialog();
        item.findViewById(R.id.device_connect).performClick();
        assertNotSame("Connect asks for the password", before, ShadowAlertDialog.getLatestDialog());
        OfflinePlayerControlTest.typePassword(password);
    }
}
