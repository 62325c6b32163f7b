/*
 * Stores two app groups with their apps in the emptied test database, then reads, lists, updates
 * and deletes them through AppGroupService and AppService.
 */
package com.lorsara.avt.vo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.app.app.App;
import com.lorsara.avt.vo.app.app.AppService;
import com.lorsara.avt.vo.app.appGroup.AppGroup;
import com.lorsara.avt.vo.app.appGroup.AppGroupService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** App groups and their apps. */
public class AppDataTest {

    @Rule
    public Database db = new Database();

    private final AppGroupService groups = new AppGroupService();
    private final AppService apps = new AppService();

    /**
     * JUnit runs the Database rule's emptying before this method, so every test starts from empty
     * tables with both services on the same data source.
     */
    @Before
    public void wire() {
        db.connect(groups, apps);
        groups.setAppService(apps);
    }

    /**
     * add fills in the generated id, so the returned app's id can be read back later.
     */
    private App app(String name, AppGroup group) {
        App app = new App();
        app.setName(name);
        app.setVersion("1.0");
        app.setAppGroupId(group.getId());
        return apps.add(app);
    }

    @Test
    public void appGroupsListTheirApps() {
        AppGroup kiosk = new AppGroup();
        kiosk.setName("Kiosk");
        groups.add(kiosk);
        AppGroup other = new AppGroup();
        other.setName("Other");
        groups.add(other);
        App browser = app("browser", kiosk);
        app("player", kiosk);
        app("clock", other);

        List<App> kioskApps = groups.getApps(kiosk.getId());
        assertEquals(2, kioskApps.size());
        // Apps of a group come back in insertion order here, so "player", added second, is at
        // index 1.
        assertEquals("player", kioskApps.get(1).getName());
        assertEquals("1.0", apps.get(browser.getId()).getVersion());
        assertEquals(1, groups.select(new DaoSqlBuilder("name = 'Other'")).size());

        kiosk.setName("Lobby kiosk");
        groups.update(kiosk);
        assertEquals("Lobby kiosk", groups.get(kiosk.getId()).getName());
        groups.delete(other.getId());
        assertEquals(1, groups.getAll().size());
        // get answers null for an id with no row; deleting a group a second time throws.
        assertNull(apps.get(999L));
        Database.assertThrows(() -> groups.delete(other.getId()));
    }
}
