/*
 * Checks the template services: a template belongs to a group and holds zones of two kinds, normal
 * and ticker. Each kind has its own service, whose parent is the shared zone service. The main
 * test adds a group, a vertical template with a custom size, one normal zone and one ticker zone.
 * It reads everything back through both the shared and the kind-specific services, updates the
 * status and deletes the ticker. The second test checks an unknown id.
 */
package com.lorsara.avt.vo.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.template.template.Template;
import com.lorsara.avt.vo.template.template.TemplateService;
import com.lorsara.avt.vo.template.templateGroup.TemplateGroup;
import com.lorsara.avt.vo.template.templateGroup.TemplateGroupService;
import com.lorsara.avt.vo.template.templateZone.TemplateZone;
import com.lorsara.avt.vo.template.templateZone.TemplateZoneService;
import com.lorsara.avt.vo.template.templateZone.templateZoneNormal.TemplateZoneNormal;
import com.lorsara.avt.vo.template.templateZone.templateZoneNormal.TemplateZoneNormalService;
import com.lorsara.avt.vo.template.templateZone.templateZoneTicker.TemplateZoneTicker;
import com.lorsara.avt.vo.template.templateZone.templateZoneTicker.TemplateZoneTickerService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Template groups, templates and their normal and ticker zones. */
public class TemplateDataTest {

    @Rule
    public Database db = new Database();

    private final TemplateGroupService groups = new TemplateGroupService();
    private final TemplateService templates = new TemplateService();
    private final TemplateZoneService zones = new TemplateZoneService();
    private final TemplateZoneNormalService normalZones = new TemplateZoneNormalService();
    private final TemplateZoneTickerService tickerZones = new TemplateZoneTickerService();

    @Before
    public void wire() {
        db.connect(groups, templates, zones, normalZones, tickerZones);
        groups.setTemplateService(templates);
        templates.setTemplateGroupService(groups);
        templates.setTemplateZoneService(zones);
        zones.setTemplateService(templates);
        // Both zone kinds have the zone service as parent, so zones added through either are
        // visible through zones and getTemplateZones. A delete through a kind also removes the
        // zone as seen there.
        normalZones.setParent(zones);
        tickerZones.setParent(zones);
    }

    /**
     * Fills the fields every zone kind shares; the template must already be added so its id is
     * set.
     */
    private static <T extends TemplateZone> T zone(T zone, String name, Template template, int zorder) {
        zone.setName(name);
        zone.setTemplateId(template.getId());
        // main gets zorder 1 and the ticker 3, which the getMaxZOrder assert depends on.
        zone.setZorder(zorder);
        zone.setFill_parent(Boolean.FALSE);
        return zone;
    }

    @Test
    public void templatesHoldTheirZones() {
        TemplateGroup group = new TemplateGroup();
        group.setName("Portrait");
        groups.add(group);
        Template template = new Template();
        template.setName("split");
        template.setOrientation(Template.ORIENTATION_VERTICAL);
        template.setWidth(1080);
        template.setHeight(1920);
        template.setCustom_dimension(Boolean.TRUE);
        template.setTemplateGroupId(group.getId());
        templates.add(template);

        // normalZones.add returns the zone, which keeps the id used later.
        TemplateZoneNormal main = normalZones.add(zone(new TemplateZoneNormal(), "main", template, 1));
        TemplateZoneTicker ticker = zone(new TemplateZoneTicker(), "news", template, 3);
        ticker.setFont_size(24);
        ticker.setFont_color("#FFFFFF");
        tickerZones.add(ticker);

        Template read = templates.get(template.getId());
        assertEquals(Template.ORIENTATION_VERTICAL, read.getOrientation());
        assertEquals(1920, read.getHeight().intValue());
        assertEquals(Boolean.TRUE, read.getCustom_dimension());
        assertEquals(1, groups.getTemplates(group.getId()).size());
        assertEquals("Portrait", templates.getTemplateGroup(read.getTemplateGroupId()).getName());
        // Two zones, one of each kind, are both found through the template.
        assertEquals(2, templates.getTemplateZones(template.getId()).size());
        assertEquals("split", zones.getTemplate(main.getTemplateId()).getName());
        // 3 is the largest zorder across both kinds, not the number of zones; with orders 1 and 3,
        // the gap tells the two apart.
        assertEquals(3, zones.getMaxZOrder(template.getId()));
        // Only main comes back here, because the ticker is left out by kind.
        assertEquals(1, normalZones.getByTemplateId(template.getId()).size());
        TemplateZoneTicker readTicker = tickerZones.get(ticker.getId());
        assertEquals("news", readTicker.getName());
        assertEquals(24, readTicker.getFont_size().intValue());
        assertEquals(1, templates.select(new DaoSqlBuilder("name = 'split'")).size());

        template.setStatus("A");
        templates.update(template);
        assertEquals("A", templates.get(template.getId()).getStatus());
        // Deleting through the ticker service also removes the zone as seen by zones, and the
        // template is left with main alone.
        tickerZones.delete(ticker.getId());
        assertNull(zones.get(ticker.getId()));
        assertEquals(1, templates.getTemplateZones(template.getId()).size());
    }

    @Test
    public void missingRowsAreRefused() {
        // 44 is never added.
        assertNull(templates.get(44L));
        assertNull(normalZones.get(44L));
        Database.assertThrows(() -> templates.delete(44L));
        Database.assertThrows(() -> normalZones.delete(44L));
        Template ghost = new Template();
        ghost.setId(44L);
        Database.assertThrows(() -> templates.update(ghost));
    }
}
