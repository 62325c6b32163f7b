/*
 * Checks the hotspot setup screen under Robolectric. Hotspots are put in range with
 * HotspotRadio.inRange, and the screen is opened, in the first test from the intent that the
 * menu's find-devices entry starts. The test then waits with waitFor until the screen's list is
 * filled. Rows are read through the screen's adapter and their views are clicked, while stored
 * passwords are set and read through PreferenceStore, keyed by the SSID without its prefix.
 * scanReceiverRegistered is shared with UpdateDeviceContentTest to check that no scan receiver is
 * left once the screen is destroyed.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import static com.lorsara.intelliad2.mobile.control.offline.ContentServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorsara.intelliad2.mobile.control.offline.ContentServerRule;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Find devices lists the scanned hotspots and saves a password per hotspot. */
@RunWith(RobolectricTestRunner.class)
public class QuickSetupTest {

    /**
     * JUnit applies a rule only through a public field; saveAccount and the static waitFor come
     * from this rule.
     */
    @Rule
    public ContentServerRule content = new ContentServerRule();

    /**
     * Builds every row anew through getView with no view to recycle and returns the first whose
     * SSID text matches. When no row shows the SSID the test fails with an AssertionError, e.g.
     * for "guest" after the scan below.
     */
    private static View item(QuickSetup screen, String ssid) {
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            View item = screen.adapter.getView(i, null, screen.wifiList);
            if (ssid.equals(((TextView) item.findViewById(R.id.device_ssid)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no hotspot " + ssid);
    }

    /**
     * Makes one save attempt and returns the latest toast's text. String.valueOf turns a missing
     * toast into "null". A click that shows no toast of its own returns the previous toast's text.
     */
    private static String save(QuickSetup screen, String password) {
        screen.passwordEdit.setText(password);
        screen.findViewById(R.id.save_btn).performClick();
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordIsSavedForTheSelectedHotspot() {
        content.saveAccount("ann", "annpass12");
        // Of three hotspots only the two prefixed ones are expected as rows, shown as the bare
        // SSIDs P1 and P2, so the title counts 2.
        HotspotRadio.inRange("lorsara_P1", "guest", "lorsara_P2");
        MenuPageActivity menu = Robolectric.buildActivity(MenuPageActivity.class).setup().get();
        // The password is stored before the screen is built and under the bare SSID, so the P2 row
        // reads Saved and selecting it fills the field.
        PreferenceStore.getInstance().saveString("P2", "known1234");
        menu.findViewById(R.id.menu_page_find_devices_ll).performClick();
        // Under Robolectric the click only records the started intent; the screen is built from
        // that intent here.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ActivityController<QuickSetup> controller = Robolectric.buildActivity(QuickSetup.class, intent).setup();
        QuickSetup screen = controller.get();
        // The rows appear after setup, so the test waits for both before it reads the title.
        waitFor("scan results", () -> screen.items.size() == 2);

        assertEquals("Available Players...(2)", screen.titleView.getText().toString());
        // P1 has nothing stored, so its button shows the New label with its spaces.
        assertEquals(" New ", ((Button) item(screen, "P1").findViewById(R.id.device_connect)).getText().toString());
        assertEquals("Saved", ((Button) item(screen, "P2").findViewById(R.id.device_connect)).getText().toString());

        // Clicking the SSID text selects the hotspot, shows its bare SSID and loads its stored
        // password.
        item(screen, "P2").findViewById(R.id.device_ssid).performClick();
        assertEquals("P2", screen.ssidView.getText().toString());
        assertEquals("known1234", screen.passwordEdit.getText().toString());

        // Clicking P1's connect button switches the selection; with nothing stored the field is
        // emptied.
        item(screen, "P1").findViewById(R.id.device_connect).performClick();
        assertEquals("", screen.passwordEdit.getText().toString());
        assertTrue(screen.findViewById(R.id.save_btn).isEnabled());
        // A single space is expected to count as no password, not as a one-character one.
        assertEquals("Please input the password for current hotspot", save(screen, " "));
        // Five characters break the length rule; after both refusals P1 still has no stored value.
        assertEquals("Password length for current hotspot must larger than 8", save(screen, "short"));
        assertNull(PreferenceStore.getInstance().getString("P1"));
        // Nine characters pass and are stored under the bare SSID P1.
        assertEquals("Save success!", save(screen, "newpass12"));
        assertEquals("newpass12", PreferenceStore.getInstance().getString("P1"));

        // Going through pause, stop and destroy in order lets the screen give up its scan receiver
        // before the check.
        controller.pause().stop().destroy();
        assertFalse("the screen's scan receiver is released", scanReceiverRegistered());
    }

    @Test
    public void hotspotWithAnEmptySavedPasswordIsListedOnce() {
        HotspotRadio.inRange("lorsara_P1", "lorsara_P2");
        // An empty stored password must neither hide P1 nor add a second row for it: two hotspots
        // give exactly two rows.
        PreferenceStore.getInstance().saveString("P1", "");
        QuickSetup screen = Robolectric.buildActivity(QuickSetup.class).setup().get();
        // Waits for any row, then expects the full count of 2 at once.
        waitFor("scan results", () -> screen.adapter.getCount() > 0);
        assertEquals(2, screen.adapter.getCount());
    }

    /**
     * Counts any receiver of the application for a scan-results broadcast, not only the screen's;
     * it is package-private so that the upload test can reuse it.
     */
    static boolean scanReceiverRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }
}
