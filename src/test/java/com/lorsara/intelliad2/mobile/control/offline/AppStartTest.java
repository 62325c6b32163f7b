/*
 * Runs the Android app under Robolectric to check start-up. The first test follows what a user
 * sees: touching the opening video leads to the menu, which clears stored schedules and, lacking
 * an account, opens the login screen. The second uses a Wi-Fi shadow that refuses to turn the
 * radio on, and expects an empty device id within a time limit. The third checks that with no
 * Wi-Fi address, the app prompts, starts the opening screen again and kills its process.
 * nextStarted drains the started-activity queue, so each call sees only newer starts.
 */
package com.lorsara.intelliad2.mobile.control.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.a.a.a.device.MacAddressUtil;
import com.lorsara.intelliad2.mobile.control.offline.account.auth.AuthenticatorActivity;
import com.lorsara.intelliad2.mobile.control.offline.activity.MenuPageActivity;
import com.lorsara.intelliad2.mobile.control.offline.activity.Opening;

import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

/** The app starts as Android starts it, and the first menu without an account opens the login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Finds the next started activity for the given screen, passing over others (such as a restart). */
    static Intent nextStarted(Class<?> screen) {
        Intent intent;
        // Each getNextStartedActivity call removes that intent from the queue, so intents for
        // other screens are dropped here and later calls will not see them; null means the queue
        // is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component never match.
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void touchOnOpeningLeadsToMenuAndLoginWithoutAccount() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The folder exists before any activity is built, so the app creates it at start.
        assertTrue("App makes the schedule folder", App.scheduleDir.isDirectory());
        // A non-empty device id is set by hand, since the third test shows it is empty on these
        // machines.
        App.deviceId = "00:11:22:33:44:55";
        File stale = new File(App.scheduleDir, "42");
        // mkdirs makes both stale and a folder inside it, and true confirms they were created. The
        // later check therefore shows that clearing also removes folders that have content.
        assertTrue(new File(stale, "x").mkdirs());

        Opening opening = Robolectric.buildActivity(Opening.class).setup().get();
        View video = opening.findViewById(R.id.videoview);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) is enough to leave the opening screen; no ACTION_UP
        // follows.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(opening.isFinishing());
        Intent menu = nextStarted(MenuPageActivity.class);
        assertNotNull(menu);

        // The menu is built from the intent the opening screen sent.
        MenuPageActivity page = Robolectric.buildActivity(MenuPageActivity.class, menu).setup().get();
        assertFalse("stored schedules are cleared", stale.exists());
        Intent login = nextStarted(AuthenticatorActivity.class);
        assertNotNull(login);

        AuthenticatorActivity auth = Robolectric.buildActivity(AuthenticatorActivity.class, login).setup().get();
        // Each login field and the OK button must be showing.
        for (int id : new int[] { R.id.txtServerUrl, R.id.txtUsername, R.id.txtPassword, R.id.ok_button }) {
            assertEquals(View.VISIBLE, auth.findViewById(id).getVisibility());
        }
        // The menu stays open beneath the login screen.
        assertFalse(page.isFinishing());
    }

    /** Once refusing, a radio that stays off: a request to turn it on is refused, as in airplane mode. */
    @Implements(WifiManager.class)
    public static class RadioOff extends ShadowWifiManager {
        /**
         * Static so the test can switch it from outside the shadow instance; it must be reset
         * after use, or it stays set for later tests.
         */
        static boolean refusing;

        @Implementation
        @Override
        protected boolean setWifiEnabled(boolean enabled) {
            // While refusing, the call returns false without reaching the parent shadow, so the
            // Wi-Fi state stays disabled.
            return !refusing && super.setWifiEnabled(enabled);
        }
    }

    @Test
    @Config(shadows = RadioOff.class)
    public void wifiThatStaysOffDoesNotHoldTheDeviceId() throws Exception {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        // The radio starts off, so any attempt to turn it on goes through the refusing shadow.
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_DISABLED);
        RadioOff.refusing = true;
        // The read runs on its own daemon thread. A read that never returns then fails the test
        // after 20 seconds instead of hanging the run, and does not keep the JVM alive.
        FutureTask<String> id = new FutureTask<>(() -> MacAddressUtil.getMacAddress(RuntimeEnvironment.getApplication()));
        Thread reader = new Thread(id);
        reader.setDaemon(true);
        reader.start();
        try {
            assertEquals("", id.get(20, TimeUnit.SECONDS));
        } finally {
            RadioOff.refusing = false;
            shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        }
    }

    @Test
    public void withoutWifiAddressAppPromptsAndRestarts() throws Exception {
        // These machines have no /sys/class/net/wlan0/address, as a device without it.
        assertEquals("", App.deviceId);
        // The toast has already been shown by the time the test body runs, so app start-up alone
        // produces it.
        assertEquals("Init failure, Please restart", ShadowToast.getTextOfLatestToast());
        // Waits in real time past the prompt delay, with 1500 ms to spare. It then runs the main
        // looper's pending tasks so the delayed restart can take place.
        Thread.sleep(RestartRunnable.PROMPT_MILLIS + 1500);
        ShadowLooper.idleMainLooper();
        assertNotNull("the launcher activity is started anew", nextStarted(Opening.class));
        // The kill is checked through Robolectric's record for the current pid.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
