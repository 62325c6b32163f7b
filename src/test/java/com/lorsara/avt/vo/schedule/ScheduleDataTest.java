/*
 * Checks the schedule services: a schedule belongs to a player group, each of its details points
 * to a playlist, and event logs carry the schedule's id and name. After wiring, the main test adds
 * a group, a playlist and a schedule. It then adds a detail with day flags, a start date and time
 * and an interval, plus one event log. Each value and link is read back, the schedule status is
 * updated and the detail deleted. The second test checks null reads and failing deletes and
 * updates for an unknown id.
 */
package com.lorsara.avt.vo.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroupService;
import com.lorsara.avt.vo.playlist.playlist.Playlist;
import com.lorsara.avt.vo.playlist.playlist.PlaylistService;
import com.lorsara.avt.vo.schedule.schedule.Schedule;
import com.lorsara.avt.vo.schedule.schedule.ScheduleService;
import com.lorsara.avt.vo.schedule.scheduleDetail.ScheduleDetail;
import com.lorsara.avt.vo.schedule.scheduleDetail.ScheduleDetailService;
import com.lorsara.avt.vo.schedule.scheduleEventLog.ScheduleEventLog;
import com.lorsara.avt.vo.schedule.scheduleEventLog.ScheduleEventLogService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Schedules, their details and event logs. */
public class ScheduleDataTest {

    @Rule
    public Database db = new Database();

    private final ScheduleService schedules = new ScheduleService();
    private final ScheduleDetailService details = new ScheduleDetailService();
    private final ScheduleEventLogService eventLogs = new ScheduleEventLogService();
    private final PlayerGroupService groups = new PlayerGroupService();
    private final PlaylistService playlists = new PlaylistService();

    @Before
    public void wire() {
        db.connect(schedules, details, eventLogs, groups, playlists);
        // Links run both ways between schedules and player groups, and from details to schedules
        // and playlists. The event log service gets none, so it is only read by id and by select.
        schedules.setPlayerGroupService(groups);
        schedules.setScheduleDetailService(details);
        groups.setScheduleService(schedules);
        details.setScheduleService(schedules);
        details.setPlaylistService(playlists);
    }

    @Test
    public void schedulesHoldTheirDetailsAndEvents() {
        PlayerGroup group = new PlayerGroup();
        group.setName("Hall");
        groups.add(group);
        Playlist playlist = new Playlist();
        playlist.setName("news");
        // The playlist is added without a group; only its id and name are used here.
        playlists.add(playlist);
        Schedule schedule = new Schedule();
        schedule.setName("weekdays");
        schedule.setActivated(Boolean.TRUE);
        schedule.setType_adhoc(Boolean.FALSE);
        schedule.setPlayerGroupId(group.getId());
        schedules.add(schedule);

        ScheduleDetail detail = new ScheduleDetail();
        detail.setScheduleId(schedule.getId());
        detail.setPlaylistId(playlist.getId());
        // Monday is set true and Sunday false explicitly, so the asserts can tell a stored FALSE
        // apart from a missing value.
        detail.setSel_mon(Boolean.TRUE);
        detail.setSel_sun(Boolean.FALSE);
        // A fixed instant in milliseconds keeps the stored date the same on every run.
        detail.setFrom_date(new Date(1_700_000_000_000L));
        detail.setFrom_time(28_800L);
        detail.setDaily_interval(2);
        details.add(detail);

        ScheduleEventLog event = new ScheduleEventLog();
        event.setScheduleId(schedule.getId());
        event.setScheduleName("weekdays");
        event.setEvent_type("published");
        event.setLog_recorded_date(new Date(1_700_000_000_000L));
        eventLogs.add(event);

        Schedule read = schedules.get(schedule.getId());
        // getActivated is unboxed for assertTrue, so a null read back fails with an exception
        // rather than a plain assertion.
        assertTrue(read.getActivated());
        assertEquals(1, groups.getSchedules(group.getId()).size());
        assertEquals(1, schedules.getByPlayerGroupId(group.getId()).size());
        // The first detail of the schedule is the one just added, as it is the only one.
        ScheduleDetail readDetail = (ScheduleDetail) schedules.getScheduleDetails(schedule.getId()).get(0);
        assertEquals(Boolean.TRUE, readDetail.getSel_mon());
        assertEquals(Boolean.FALSE, readDetail.getSel_sun());
        // from_time and daily_interval come back as wrapper types, so they are unwrapped before
        // being compared with the stored 28_800 and 2.
        assertEquals(28_800L, readDetail.getFrom_time().longValue());
        assertEquals(2, readDetail.getDaily_interval().intValue());
        assertEquals(1, details.getByPlaylistId(playlist.getId()).size());
        assertEquals("weekdays", details.getSchedule(readDetail.getScheduleId()).getName());
        assertEquals("news", details.getPlaylist(readDetail.getPlaylistId()).getName());
        // The condition is matched against the stored event_type column.
        assertEquals(1, eventLogs.select(new DaoSqlBuilder("event_type = 'published'")).size());
        assertEquals("weekdays", eventLogs.get(event.getId()).getScheduleName());

        schedule.setStatus("P");
        schedules.update(schedule);
        assertEquals("P", schedules.get(schedule.getId()).getStatus());
        // Deleting the detail leaves the detail table empty, while the schedule and the event log
        // stay.
        details.delete(detail.getId());
        assertEquals(0, details.getAll().size());
    }

    @Test
    public void missingRowsAreRefused() {
        assertNull(schedules.get(66L));
        assertNull(details.get(66L));
        assertNull(eventLogs.get(66L));
        Database.assertThrows(() -> schedules.delete(66L));
        Database.assertThrows(() -> eventLogs.delete(66L));
        // Only the id is set, so update finds no row with it.
        ScheduleDetail ghost = new ScheduleDetail();
        ghost.setId(66L);
        Database.assertThrows(() -> details.update(ghost));
    }
}
