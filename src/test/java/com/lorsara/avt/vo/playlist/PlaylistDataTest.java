/*
 * Checks the playlist data services against the database from the Database rule. Each test gets
 * fresh services, connects them all to that database and links them to each other so lookups
 * across tables resolve. The main test builds a group, two playlists, a combo made of both, and a
 * zone holding one media clip. It then reads each link back from both sides, updates two rows, and
 * deletes a detail and the combo. The second test checks that reading an unknown id yields null,
 * while deleting or updating one throws.
 */
package com.lorsara.avt.vo.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.playlist.playlistCombo.PlaylistCombo;
import com.lorsara.avt.vo.playlist.playlistCombo.PlaylistComboService;
import com.lorsara.avt.vo.playlist.playlistComboDetail.PlaylistComboDetail;
import com.lorsara.avt.vo.playlist.playlistComboDetail.PlaylistComboDetailService;
import com.lorsara.avt.vo.playlist.playlistGroup.PlaylistGroup;
import com.lorsara.avt.vo.playlist.playlistGroup.PlaylistGroupService;
import com.lorsara.avt.vo.playlistZone.PlaylistZone;
import com.lorsara.avt.vo.playlistZone.PlaylistZoneService;
import com.lorsara.avt.vo.playlistZone.playlistZoneDetail.PlaylistZoneDetail;
import com.lorsara.avt.vo.playlistZone.playlistZoneDetail.PlaylistZoneDetailService;
import com.lorsara.avt.vo.schedule.scheduleDetail.ScheduleDetailService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Playlist groups, playlists, combos and their details, zones and zone details. */
public class PlaylistDataTest {

    /**
     * As a JUnit rule it runs around each test, including wire(), so the database exists before
     * connect is called.
     */
    @Rule
    public Database db = new Database();

    private final PlaylistGroupService groups = new PlaylistGroupService();
    private final PlaylistService playlists = new PlaylistService();
    private final PlaylistComboService combos = new PlaylistComboService();
    private final PlaylistComboDetailService comboDetails = new PlaylistComboDetailService();
    private final PlaylistZoneService zones = new PlaylistZoneService();
    private final PlaylistZoneDetailService zoneDetails = new PlaylistZoneDetailService();
    private final MediaService media = new MediaService();
    private final ScheduleDetailService scheduleDetails = new ScheduleDetailService();

    @Before
    public void wire() {
        db.connect(groups, playlists, combos, comboDetails, zones, zoneDetails, media, scheduleDetails);
        // Each setter gives one service the other service it needs for lookups across tables; the
        // asserts below use both directions, such as group to playlists and playlist to group.
        groups.setPlaylistService(playlists);
        playlists.setPlaylistGroupService(groups);
        playlists.setPlaylistZoneService(zones);
        playlists.setScheduleDetailService(scheduleDetails);
        // The combo service gets the playlist service as parent, which the end of the main test
        // relies on: a deleted combo is gone from the playlists as well.
        combos.setParent(playlists);
        combos.setPlaylistComboDetailService(comboDetails);
        comboDetails.setPlaylistComboService(combos);
        comboDetails.setPlaylistService(playlists);
        zones.setPlaylistService(playlists);
        zones.setPlaylistZoneDetailService(zoneDetails);
        zoneDetails.setPlaylistZoneService(zones);
        zoneDetails.setMediaService(media);
    }

    /**
     * Fills the fields shared by a plain playlist and a combo, which extends Playlist. The group
     * must already be added so its id is set, and the same object is returned so it can be passed
     * straight to add.
     */
    private static <T extends Playlist> T playlist(T playlist, String name, PlaylistGroup group) {
        playlist.setName(name);
        playlist.setPlaylist_type("normal");
        playlist.setPlaylistGroupId(group.getId());
        return playlist;
    }

    /**
     * Adds a detail placing a playlist in a combo at the given position; both must be added first,
     * since only their ids are copied.
     */
    private PlaylistComboDetail comboDetail(PlaylistCombo combo, Playlist playlist, long sequence) {
        PlaylistComboDetail detail = new PlaylistComboDetail();
        detail.setPlaylistComboId(combo.getId());
        detail.setPlaylistId(playlist.getId());
        detail.setDetail_sequence(sequence);
        return comboDetails.add(detail);
    }

    @Test
    public void playlistsHoldTheirCombosAndZones() {
        PlaylistGroup group = new PlaylistGroup();
        group.setName("Morning");
        groups.add(group);
        // Plain playlists and the combo go through different services, but all carry this group's
        // id.
        Playlist news = playlists.add(playlist(new Playlist(), "news", group));
        Playlist ads = playlists.add(playlist(new Playlist(), "ads", group));
        PlaylistCombo combo = combos.add(playlist(new PlaylistCombo(), "mix", group));

        // Sequences 1 and 2 order news before ads within the combo.
        PlaylistComboDetail first = comboDetail(combo, news, 1L);
        PlaylistComboDetail second = comboDetail(combo, ads, 2L);

        Media clip = new Media();
        clip.setName("clip");
        media.add(clip);
        PlaylistZone zone = new PlaylistZone();
        zone.setPlaylistId(news.getId());
        // Template zone 5 is only looked up again by id at the getByTemplateZoneId assert; no
        // template row is created for it here.
        zone.setTemplateZoneId(5L);
        zones.add(zone);
        PlaylistZoneDetail detail = new PlaylistZoneDetail();
        detail.setPlaylistZoneId(zone.getId());
        detail.setMediaId(clip.getId());
        detail.setDuration(15L);
        zoneDetails.add(detail);

        // Three, not two: news, ads and the combo mix all carry the group id, so the combo counts
        // as one of the group's playlists.
        assertEquals(3, groups.getPlaylists(group.getId()).size());
        assertEquals("Morning", playlists.getPlaylistGroup(news.getPlaylistGroupId()).getName());
        assertEquals("mix", combos.get(combo.getId()).getName());
        // Only mix, so getAll on the combo service leaves out the plain playlists.
        assertEquals(1, combos.getAll().size());
        assertEquals(2, combos.getPlaylistComboDetails(combo.getId()).size());
        // ads sits in one combo detail, the one with sequence 2.
        assertEquals(1, comboDetails.getByPlaylistId(ads.getId()).size());
        assertEquals("news", comboDetails.getPlaylist(first.getPlaylistId()).getName());
        assertEquals(1, playlists.getPlaylistZones(news.getId()).size());
        assertEquals(1, zones.getPlaylistZoneDetails(zone.getId()).size());
        assertEquals(1, zones.getByTemplateZoneId(5L).size());
        assertEquals("clip", zoneDetails.getMedia(detail.getMediaId()).getName());
        assertEquals(1, zoneDetails.getByMediaId(clip.getId()).size());
        // No schedule details were added, so the list is empty rather than null.
        assertEquals(0, playlists.getScheduleDetails(news.getId()).size());
        // The builder's text is used as the condition, and only ads matches it.
        assertEquals(1, playlists.select(new DaoSqlBuilder("name = 'ads'")).size());

        // The update is checked by a fresh get, not by the object in hand.
        ads.setPlayback_mode("loop");
        playlists.update(ads);
        assertEquals("loop", playlists.get(ads.getId()).getPlayback_mode());
        detail.setDuration(20L);
        zoneDetails.update(detail);
        assertEquals(20L, zoneDetails.get(detail.getId()).getDuration().longValue());

        // Removing the second detail leaves only news in the combo, so the count drops from 2 to
        // 1.
        comboDetails.delete(second.getId());
        assertEquals(1, comboDetails.getByPlaylistComboId(combo.getId()).size());
        // The two nulls show the delete reached both the combo row and its playlist row.
        combos.delete(combo.getId());
        assertNull(combos.get(combo.getId()));
        assertNull(playlists.get(combo.getId()));
    }

    /**
     * Id 88 is never added in this fresh database.
     */
    @Test
    public void missingRowsAreRefused() {
        assertNull(playlists.get(88L));
        assertNull(zones.get(88L));
        assertNull(zoneDetails.get(88L));
        assertNull(groups.get(88L));
        Database.assertThrows(() -> playlists.delete(88L));
        Database.assertThrows(() -> combos.delete(88L));
        Database.assertThrows(() -> zones.delete(88L));
        // A zone carrying an unused id, set by hand, so update has no row to change.
        PlaylistZone ghost = new PlaylistZone();
        ghost.setId(88L);
        Database.assertThrows(() -> zones.update(ghost));
    }
}
