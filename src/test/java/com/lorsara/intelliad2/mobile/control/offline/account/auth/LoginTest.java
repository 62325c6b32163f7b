/*
 * Drives the login activity by filling its three text fields and clicking OK, then checks what
 * AccountManager and the preferences hold. The rule gives each test a fresh content server with
 * users ann and bob. An accepted login is awaited by polling isFinishing, and a refusal by polling
 * the latest toast. Checks on empty fields need only one idle of the main looper, since they are
 * expected before any request. A fixed device id is set before every test.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.widget.EditText;

import com.a.a.a.prefs.PrefsUtil;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.ContentServerRule;
import com.lorsara.intelliad2.mobile.control.offline.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login form checks its fields and the account against the content server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The account type under which the login stores its account; the authenticator test passes the
     * same string to addAccount.
     */
    private static final String TYPE = "com.lorsara.intelliad2.mobile.control.offline";

    @Rule
    public ContentServerRule content = new ContentServerRule();

    private AccountManager accounts;

    @Before
    public void setUp() {
        App.deviceId = "00:11:22:33:44:55";
        accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    }

    private AuthenticatorActivity login(String url, String user, String password) {
        // setup() runs create, start and resume, so the form's views exist before the fields are
        // filled; the click only starts the check.
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtServerUrl)).setText(url);
        ((EditText) activity.findViewById(R.id.txtUsername)).setText(user);
        ((EditText) activity.findViewById(R.id.txtPassword)).setText(password);
        activity.findViewById(R.id.ok_button).performClick();
        return activity;
    }

    @Test
    public void knownUserIsSavedAsTheAccount() {
        AuthenticatorActivity activity = login(content.url(), "ann", "annpass12");
        // Finishing marks a completed login; waitFor keeps idling the main looper so the server's
        // answer posted there gets handled.
        ContentServerRule.waitFor("login", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Account[] saved = accounts.getAccountsByType(TYPE);
        assertEquals(1, saved.length);
        assertEquals("ann", saved[0].name);
        assertEquals("annpass12", accounts.getPassword(saved[0]));
        // The role comes from the rule's default roles for ann, which are ROLE_User.
        assertEquals("ROLE_User", accounts.getUserData(saved[0], "role"));
        assertEquals(content.url(), PrefsUtil.getString(activity, activity.getString(R.string.pref_key_server_url)));
        assertEquals("ann", PrefsUtil.getString(activity, activity.getString(R.string.pref_key_username)));
        // The password is kept by the account alone: neither a preference nor the result's token.
        assertNull(PrefsUtil.getString(activity, activity.getString(R.string.pref_key_password)));
        assertFalse(shadowOf(activity).getResultIntent().hasExtra(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void wrongPasswordSavesNothing() {
        AuthenticatorActivity activity = login(content.url(), "ann", "wrong");
        // A refusal is shown as err_login_unsuccessful, with the activity left open and no account
        // added.
        ContentServerRule.waitFor("refusal", () -> activity.getString(R.string.err_login_unsuccessful)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, accounts.getAccountsByType(TYPE).length);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyFieldIsNamed() {
        // An empty user name is named in its own toast, and one idle is enough because no server
        // answer is awaited.
        AuthenticatorActivity activity = login(content.url(), "", "annpass12");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Username must not be empty", ShadowToast.getTextOfLatestToast());
        // A second form with an empty URL shows that the message names whichever field is empty.
        login("", "ann", "annpass12");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Server URL must not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, accounts.getAccountsByType(TYPE).length);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void secondAccountIsRefused() {
        // Any existing account of this type, whatever its name or password, makes a newly opened
        // login finish at once with a toast.
        accounts.addAccountExplicitly(new Account("bob", TYPE), "x", null);
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("Offline Control: Only one account is allowed", ShadowToast.getTextOfLatestToast());
    }
}
