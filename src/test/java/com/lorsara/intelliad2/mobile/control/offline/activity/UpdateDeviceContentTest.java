package com.lorsara.intelliad2.mobile.control.offline.activity;

import static com.lorsara.intelliad2.mobile.control.offline.ContentServerRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import player.PlayerServer;

/** Job 9: update device content uploads the schedule to a cloudstream_ hotspot's player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotspotRadio.class)
public class UpdateDeviceContentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scheduleIsUploadedToTheJoinedHotspot() throws Exception {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        App.scheduleDir.mkdirs();
        FileUtils.cleanDirectory(App.scheduleDir);
        byte[] schedule = "zipped schedule".getBytes();
        File zip = new File(App.scheduleDir, "7/schedule.zip");
        zip.getParentFile().mkdirs();
        Files.write(zip.toPath(), schedule);
        Player player = new Player();
        player.setId(70L);
        App.currentPlayer = player;
        App.lastUpdateTime = 7;
        App.lastSyncTime = -1;
        HotspotRadio.inRange("cloudstream_C1", "lorsara_P1", "cloudstream_C2");
        File received = folder.newFolder("player");
        PlayerServer playerServer = new PlayerServer(PlayerServer.PORT, received);
        try {
            UpdateDeviceContent screen = Robolectric.buildActivity(UpdateDeviceContent.class).setup().get();
            waitFor("scan results", () -> screen.players.size() == 2);
            assertEquals("Available Players...(2)", screen.targetTitleView.getText().toString());

            View item = screen.adapter.getView(1, null, screen.wifiList);
            assertEquals("C2", ((TextView) item.findViewById(R.id.device_ssid)).getText().toString());
            item.findViewById(R.id.device_connect).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_connect_hotspot_dialog_password)).setText("cloudpass");
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("cloudpass", store.getString("C2"));

            waitFor("upload", () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                    .startsWith(screen.getString(R.string.msg_upload_success) + " time:"));
            assertArrayEquals(schedule, Files.readAllBytes(new File(received, "schedule.zip").toPath()));
            assertEquals("C2", screen.filter);
            assertEquals(70L, App.lastSyncTime);
        } finally {
            playerServer.stop();
        }
    }
}
