/*
 * Runs the download screen against the rule's content server, opened either from the menu or built
 * directly. Listing the account's groups fills mainLayout with one row per group and writes group
 * names and player lists into PreferenceStore. A group's button asks for confirmation and then
 * fetches its schedule zip into a folder named by the group id under App.scheduleDir. The failure
 * cases check their toasts, whether the wait and progress dialogs are closed, and which files
 * remain. Delete mode removes only the zips of checked groups.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.a.a.a.network.ApiClient;
import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.AppSettings;
import com.lorsara.intelliad2.mobile.control.offline.ContentServerRule;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's groups download their schedules, and downloaded schedules are deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadProductionsTest {

    @Rule
    public ContentServerRule content = new ContentServerRule();

    /** Opens Download from the menu, as a user does, and waits for the groups. */
    static DownloadProductions openDownloads() {
        MenuPageActivity menu = Robolectric.buildActivity(MenuPageActivity.class).setup().get();
        menu.findViewById(R.id.menu_page_download_ll).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        DownloadProductions screen = Robolectric.buildActivity(DownloadProductions.class, intent).setup().get();
        // Two rows for ann's groups, Hall and Yard; once they appear, the listing request has
        // answered.
        ContentServerRule.waitFor("groups", () -> screen.mainLayout.getChildCount() == 2);
        return screen;
    }

    private static Button groupButton(DownloadProductions screen, int index) {
        // Each group row holds its name on a group_item_btn button.
        return (Button) screen.mainLayout.getChildAt(index).findViewById(R.id.group_item_btn);
    }

    @Test
    public void groupScheduleDownloadsIntoItsFolder() throws Exception {
        content.saveAccount("ann", "annpass12");
        DownloadProductions screen = openDownloads();

        assertEquals("Hall", groupButton(screen, 0).getText().toString());
        assertEquals("Yard", groupButton(screen, 1).getText().toString());
        PreferenceStore store = PreferenceStore.getInstance();
        // Listing also stores names and play lists in PreferenceStore, keyed by group id and by
        // player id.
        assertEquals("Hall", store.getGroupName(7));
        List<Player> players = store.loadPlayList(7L);
        assertEquals(2, players.size());
        // Players keep the server's order, 70 then 71, so index 1 is Hall B with mac AA:71.
        assertEquals("Hall B", players.get(1).getName());
        assertEquals("AA:71", players.get(1).getDevice_mac());
        assertEquals("Hall B", store.getDeviceName(71));

        // Clicking a group opens a confirm dialog, and only its positive button starts the
        // download.
        groupButton(screen, 0).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The zip goes into folder "7", the group id, and the server's schedule.xml ends up as an
        // entry inside it.
        File zip = new File(App.scheduleDir, "7/schedule.zip");
        ContentServerRule.waitFor("download", () -> screen.getString(R.string.msg_download_complete).equals(ShadowToast.getTextOfLatestToast()));
        // A maximum above zero shows that the download knew its total size.
        assertTrue("progress has a total", screen.downloadDialog.getMax() > 0);
        try (ZipFile file = new ZipFile(zip)) {
            assertEquals("<schedule group=\"7\"/>", new String(file.getInputStream(file.getEntry("schedule.xml")).readAllBytes()));
        }
        // A temp.zip left next to the zip after a successful download would fail this check.
        assertFalse(new File(App.scheduleDir, "7/temp.zip").exists());

        // A download that fails keeps the zip the group had.
        byte[] had = Files.readAllBytes(zip.toPath());
        // This points the shared client, not the preferences, at an address with no server, so
        // only this screen's next download fails.
        ApiClient.getInstance().setServerUrl("http://127.0.0.1:1");
        groupButton(screen, 0).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ContentServerRule.waitFor("failure", () -> "Download Exception".equals(ShadowToast.getTextOfLatestToast()));
        // The old zip's bytes are unchanged and the progress dialog is closed after the failure.
        assertArrayEquals(had, Files.readAllBytes(zip.toPath()));
        assertFalse(screen.downloadDialog.isShowing());
    }

    @Test
    public void refusedAccountGetsNoGroups() {
        // A wrong saved password makes the server refuse the group request, so no rows are added.
        content.saveAccount("ann", "wrongpass");
        MenuPageActivity menu = Robolectric.buildActivity(MenuPageActivity.class).setup().get();
        menu.findViewById(R.id.menu_page_download_ll).performClick();
        DownloadProductions screen = Robolectric.buildActivity(DownloadProductions.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ContentServerRule.waitFor("error", () -> "Exception on getting group information".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.mainLayout.getChildCount());
    }

    @Test
    public void unreachableServerClosesTheWaitDialog() {
        content.saveAccount("ann", "annpass12");
        // applySettings runs after the URL change, so the screen's first request already goes to
        // the dead address.
        AccountPrefs.setServerUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1");
        AppSettings.getInstance().applySettings();
        Robolectric.buildActivity(DownloadProductions.class).setup();
        // Right after setup the wait dialog is the latest dialog, and it must close once the error
        // is toasted.
        Dialog wait = ShadowDialog.getLatestDialog();
        ContentServerRule.waitFor("error", () -> "Exception on getting group information".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wait.isShowing());
    }

    @Test
    public void accountWithNoGroupsClosesTheWaitDialog() {
        // bob has no groups, so no toast is awaited: only the wait dialog closing, with zero rows.
        content.saveAccount("bob", "bobpass12");
        DownloadProductions screen = Robolectric.buildActivity(DownloadProductions.class).setup().get();
        Dialog wait = ShadowDialog.getLatestDialog();
        ContentServerRule.waitFor("wait dialog closed", () -> !wait.isShowing());
        assertEquals(0, screen.mainLayout.getChildCount());
    }

    @Test
    public void checkedSchedulesAreDeleted() throws Exception {
        content.saveAccount("ann", "annpass12");
        DownloadProductions screen = openDownloads();
        File hall = new File(App.scheduleDir, "7/schedule.zip");
        File yard = new File(App.scheduleDir, "8/schedule.zip");
        // Any content will do, because only whether each file exists is checked.
        Files.write(hall.toPath(), new byte[] { 1 });
        Files.write(yard.toPath(), new byte[] { 2 });

        // Delete mode shows the delete layout and one checkbox per group, in row order.
        screen.deleteButton.performClick();
        assertEquals(View.VISIBLE, screen.deleteLayout.getVisibility());
        CheckBox hallBox = (CheckBox) screen.groupCheckBoxes.get(0);
        CheckBox yardBox = (CheckBox) screen.groupCheckBoxes.get(1);
        assertEquals(View.VISIBLE, hallBox.getVisibility());
        // Each checkbox label is the group name followed by the zip's time in parentheses,
        // formatted as yyyy-MM-dd HH:mm:ss.
        assertTrue(hallBox.getText().toString().matches("Hall\\(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\)"));

        // Confirming with nothing checked only shows a toast and deletes no file.
        screen.findViewById(R.id.download_productions_confirm_delete_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Please check any devices", ShadowToast.getTextOfLatestToast());
        assertTrue(hall.exists() && yard.exists());

        // Select-all checks every box. Unchecking Yard then limits the deletion to Hall's zip,
        // after which the screen leaves delete mode.
        screen.selectAllCheckBox.setChecked(true);
        assertTrue(hallBox.isChecked() && yardBox.isChecked());
        yardBox.setChecked(false);
        screen.findViewById(R.id.download_productions_confirm_delete_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Delete Success", ShadowToast.getTextOfLatestToast());
        assertFalse(hall.exists());
        assertTrue(yard.exists());
        assertEquals(View.GONE, screen.deleteLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.deleteButton.getVisibility());
    }
}
