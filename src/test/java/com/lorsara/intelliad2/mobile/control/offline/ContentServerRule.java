package com.lorsara.intelliad2.mobile.control.offline;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import com.a.a.a.prefs.PrefsUtil;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;

import contentserver.ContentServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.apache.commons.io.FileUtils;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the content server stand-in on a free port with its own data: user "ann" (password
 * "annpass12", roles as given) sees group 7 "Hall" with players 70 "Hall A" and 71 "Hall B", and
 * group 8 "Yard" with player 80 "Yard A"; each group's schedule is one file. User "bob" (password
 * "bobpass12") sees no groups. The app's schedule folder starts empty.
 */
public class ContentServerRule extends ExternalResource {

    public final TemporaryFolder folder = new TemporaryFolder();
    public ContentServer server;
    private final String roles;

    public ContentServerRule() {
        this("ROLE_User");
    }

    public ContentServerRule(String roles) {
        this.roles = roles;
    }

    @Override
    protected void before() throws Throwable {
        folder.create();
        File data = folder.newFolder("data");
        Files.write(new File(data, "content.properties").toPath(), ("user.ann.password=annpass12\nuser.ann.roles=" + roles
                + "\nuser.ann.groups=7,8\ngroup.7.name=Hall\ngroup.7.players=70,71\ngroup.8.name=Yard\ngroup.8.players=80\n"
                + "player.70.name=Hall A\nplayer.70.mac=AA:70\nplayer.71.name=Hall B\nplayer.71.mac=AA:71\n"
                + "player.80.name=Yard A\nplayer.80.mac=AA:80\nuser.bob.password=bobpass12\nuser.bob.roles=ROLE_User\n").getBytes(StandardCharsets.UTF_8));
        for (String group : new String[] { "7", "8" }) {
            File schedule = new File(data, "schedules/" + group);
            schedule.mkdirs();
            Files.write(new File(schedule, "schedule.xml").toPath(), ("<schedule group=\"" + group + "\"/>").getBytes(StandardCharsets.UTF_8));
        }
        server = new ContentServer(0, data);
        App.scheduleDir.mkdirs();
        FileUtils.cleanDirectory(App.scheduleDir);
    }

    @Override
    protected void after() {
        server.stop();
        folder.delete();
    }

    /** Saves the account as a login does: in the AccountManager, with its server URL and user name in the preferences. */
    public void saveAccount(String user, String password) {
        Context context = RuntimeEnvironment.getApplication();
        AccountManager.get(context).addAccountExplicitly(new Account(user, context.getString(R.string.key_account_type)), password, null);
        AccountPrefs.setServerUrl(context, url());
        PrefsUtil.putString(context, context.getString(R.string.pref_key_username), user);
        AppSettings.getInstance().applySettings();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Runs the main looper until the condition holds, as the app's threads post their results to it. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
