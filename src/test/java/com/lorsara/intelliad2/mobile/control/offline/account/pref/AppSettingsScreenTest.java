/*
 * Opens the settings screen from the menu and changes the server URL and the password by calling
 * each preference's change listener, as typing a value would. The listener must return false, so
 * nothing is stored at that point. The test then polls the preferences, the account data and the
 * toasts for the server's verdict. The rule gives ann both the User and Administrator roles, which
 * the password test reads back as the isAdmin flag.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.preference.Preference;
import android.widget.LinearLayout;

import com.lorsara.intelliad2.mobile.control.offline.ContentServerRule;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;
import com.lorsara.intelliad2.mobile.control.offline.activity.DownloadProductions;
import com.lorsara.intelliad2.mobile.control.offline.activity.MenuPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A changed server URL or password is kept only when the server accepts it. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsScreenTest {

    @Rule
    public ContentServerRule content = new ContentServerRule("ROLE_User,ROLE_Administrator");

    private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

    /** Opens the settings from the menu's App settings, as a user does. */
    private MobileOfflineControlAccountPerferences openSettings() {
        MenuPageActivity menu = Robolectric.buildActivity(MenuPageActivity.class).setup().get();
        menu.findViewById(R.id.menu_page_app_settings_ll).performClick();
        // The intent fired by the menu click is used to build the settings screen, so the screen
        // starts the way the app starts it.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MobileOfflineControlAccountPerferences.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MobileOfflineControlAccountPerferences.class, intent).setup().get();
    }

    private static void change(MobileOfflineControlAccountPerferences screen, int key, String value) {
        Preference preference = screen.findPreference(screen.getString(key));
        // False stops the preference framework from saving the typed value, so any value seen
        // later was written after the server check.
        assertFalse("the typed value is not saved before the check", preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
    }

    private Account account() {
        // saveAccount stores one account of the app's type, so index 0 is that account.
        return accounts.getAccountsByType(RuntimeEnvironment.getApplication().getString(R.string.key_account_type))[0];
    }

    @Test
    public void serverUrlIsKeptOnlyWhenTheServerAcceptsTheAccount() {
        content.saveAccount("ann", "annpass12");
        // The URL is moved to a port where no server listens, so only an accepted change can bring
        // it back to the rule's URL.
        AccountPrefs.setServerUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1");
        MobileOfflineControlAccountPerferences screen = openSettings();

        change(screen, R.string.pref_key_server_url, content.url());
        ContentServerRule.waitFor("new URL", () -> content.url().equals(AccountPrefs.getServerUrl(screen)));
        // The account's role data is expected to read ROLE_User, even though ann holds two roles
        // on this server.
        assertEquals("ROLE_User", accounts.getUserData(account(), "role"));

        // With a wrong stored password the same server refuses, so the slash-ended URL is dropped
        // with err_server_url.
        accounts.setPassword(account(), "stale");
        change(screen, R.string.pref_key_server_url, content.url() + "/");
        ContentServerRule.waitFor("refusal", () -> screen.getString(R.string.err_server_url).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(content.url(), AccountPrefs.getServerUrl(screen));

        // An unreachable URL fails rather than being refused, and its toast starts with "Error: "
        // while the old URL stays.
        change(screen, R.string.pref_key_server_url, "http://127.0.0.1:1");
        ContentServerRule.waitFor("error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: "));
        assertEquals(content.url(), AccountPrefs.getServerUrl(screen));
    }

    @Test
    public void passwordIsKeptOnlyWhenTheServerAcceptsIt() {
        content.saveAccount("ann", "oldpass12");
        MobileOfflineControlAccountPerferences screen = openSettings();

        // A wrong new password leaves the old one in the account and sets no admin flag.
        change(screen, R.string.pref_key_password, "wrongpass");
        ContentServerRule.waitFor("refusal", () -> screen.getString(R.string.err_login_unsuccessful).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("oldpass12", accounts.getPassword(account()));
        assertNull(accounts.getUserData(account(), "isAdmin"));

        change(screen, R.string.pref_key_password, "annpass12");
        ContentServerRule.waitFor("new password", () -> "annpass12".equals(AccountPrefs.getPassword(screen)));
        assertEquals("annpass12", accounts.getPassword(account()));
        assertEquals("true", accounts.getUserData(account(), "isAdmin"));

        // Download productions asks for the groups with the new password.
        LinearLayout groups = Robolectric.buildActivity(DownloadProductions.class).setup().get().findViewById(R.id.download_productions_main_ll);
        // Two rows for ann's two groups show that later requests use the newly saved password.
        ContentServerRule.waitFor("groups", () -> groups.getChildCount() == 2);
    }
}
