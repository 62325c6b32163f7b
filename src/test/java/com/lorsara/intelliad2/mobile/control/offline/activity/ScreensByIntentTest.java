/*
 * Opens FunctionMenu and MainActivity under Robolectric from built intents. It checks that the
 * menu hides its upload button in quick mode and shows all four buttons otherwise, and that
 * MainActivity is not finishing after setup.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.lorsara.intelliad2.mobile.control.offline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The function menu and MainActivity open by intent. */
@RunWith(RobolectricTestRunner.class)
public class ScreensByIntentTest {

    private static FunctionMenu functionMenu(String mode) {
        // The mode is passed as the string extra "mode"; only the values "QUICK" and "full" are
        // covered.
        Intent intent = new Intent().putExtra("mode", mode);
        return Robolectric.buildActivity(FunctionMenu.class, intent).setup().get();
    }

    @Test
    public void functionMenuHidesUploadInQuickMode() {
        assertEquals(View.GONE, functionMenu("QUICK").findViewById(R.id.btn_upload_schedule).getVisibility());
        FunctionMenu full = functionMenu("full");
        for (int id : new int[] { R.id.btn_restart, R.id.btn_reboot, R.id.btn_network_config, R.id.btn_upload_schedule }) {
            assertEquals(View.VISIBLE, full.findViewById(id).getVisibility());
        }
    }

    @Test
    public void mainActivityOpens() {
        // An intent with no extras must not make the activity finish itself during setup.
        assertFalse(Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get().isFinishing());
    }
}
