/*
 * Checks the settings service on its own: one settings row is added, read, changed through update
 * and found by a parameterized select. It is then deleted, after which deleting or updating it
 * again throws.
 */
package com.lorsara.avt.vo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.nki.utils.dao.DaoUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The settings row. */
public class SettingsDataTest {

    @Rule
    public Database db = new Database();

    private final SettingsService settings = new SettingsService();

    @Before
    public void wire() {
        db.connect(settings);
    }

    @Test
    public void settingsAreStoredAndChanged() {
        Settings mail = new Settings();
        mail.setSmtp_hostname("127.0.0.1");
        mail.setSmtp_port(2525);
        mail.setEmail_to("ops@example.org");
        // add has to fill in mail's id, which every later call uses.
        settings.add(mail);

        Settings read = settings.get(mail.getId());
        assertEquals(2525, read.getSmtp_port().intValue());
        read.setSmtp_security_type("TLS");
        settings.update(read);
        assertEquals("TLS", settings.get(mail.getId()).getSmtp_security_type());
        // The named parameter :to is bound through DaoUtil.createParam rather than spliced into
        // the condition text.
        assertEquals(1, settings.select(" where email_to = :to", DaoUtil.createParam("to", "ops@example.org")).size());
        assertEquals(1, settings.getAll().size());

        settings.delete(mail.getId());
        assertNull(settings.get(mail.getId()));
        // read still holds the deleted id, so both calls target a row that no longer exists.
        Database.assertThrows(() -> settings.delete(mail.getId()));
        Database.assertThrows(() -> settings.update(read));
    }
}
