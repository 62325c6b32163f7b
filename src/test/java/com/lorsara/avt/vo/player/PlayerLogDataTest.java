/*
 * Stores player logs with their display, event and error detail rows and checks that each detail
 * row shares a row in the log table that PlayerLogService reads, updates and deletes. cleanUp is
 * checked to remove logs recorded before a cut-off together with their detail rows, and exportLog
 * to write a CSV whose header and columns depend on the filter's type. Each export goes to a new
 * file in a temporary folder and is read back with CSVReader; the tables start empty through the
 * Database rule and the detail services get the log service as parent before each test.
 */
package com.lorsara.avt.vo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import au.com.bytecode.opencsv.CSVReader;

import com.lorsara.avt.vaadin.view.playerLog.PlayerLogFilterVo;
import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.player.playerLog.PlayerLog;
import com.lorsara.avt.vo.player.playerLog.PlayerLogService;
import com.lorsara.avt.vo.player.playerLog.playerLogDisplay.PlayerLogDisplay;
import com.lorsara.avt.vo.player.playerLog.playerLogDisplay.PlayerLogDisplayService;
import com.lorsara.avt.vo.player.playerLog.playerLogError.PlayerLogError;
import com.lorsara.avt.vo.player.playerLog.playerLogError.PlayerLogErrorService;
import com.lorsara.avt.vo.player.playerLog.playerLogEvent.PlayerLogEvent;
import com.lorsara.avt.vo.player.playerLog.playerLogEvent.PlayerLogEventService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.dao.DataAccessException;

/** Player logs with their display, event and error rows; cleanUp and exportLog. */
public class PlayerLogDataTest {

    /**
     * Two fixed instants, OLD before NEW, so the date filters and cleanUp have a clear side to put
     * each log on.
     */
    private static final Date OLD = new Date(1_600_000_000_000L);
    private static final Date NEW = new Date(1_700_000_000_000L);

    @Rule
    public Database db = new Database();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final PlayerLogService logs = new PlayerLogService();
    private final PlayerLogDisplayService displays = new PlayerLogDisplayService();
    private final PlayerLogEventService events = new PlayerLogEventService();
    private final PlayerLogErrorService errors = new PlayerLogErrorService();

    @Before
    public void wire() {
        db.connect(logs, displays, events, errors);
        displays.setParent(logs);
        events.setParent(logs);
        errors.setParent(logs);
    }

    /**
     * Fills the columns every log type shares; the recorded date and timestamp are the same
     * instant, and the group name and code are the same for all logs unless a test overrides them.
     */
    private static <T extends PlayerLog> T log(T log, String device, Date when) {
        log.setDevice_name(device);
        log.setGroup_name("Hall");
        log.setLog_code("C1");
        log.setLog_recorded_date(when);
        log.setLog_recorded_timestamp(when.getTime());
        return log;
    }

    @Test
    public void logsWithTheirDetailRowsAreStored() {
        PlayerLogDisplay display = log(new PlayerLogDisplay(), "left", NEW);
        display.setMedia("welcome.mp4");
        display.setStart_date(OLD);
        displays.add(display);
        PlayerLogEvent event = events.add(log(new PlayerLogEvent(), "right", NEW));
        PlayerLogError error = errors.add(log(new PlayerLogError(), "left", OLD));

        // Each of the three detail adds also adds a row to the log table.
        assertEquals(3, logs.getAll().size());
        PlayerLogDisplay readDisplay = displays.get(display.getId());
        assertEquals("welcome.mp4", readDisplay.getMedia());
        assertEquals(OLD, readDisplay.getStart_date());
        assertEquals("right", events.get(event.getId()).getDevice_name());
        assertEquals("left", logs.get(error.getId()).getDevice_name());
        assertEquals(2, logs.select(new DaoSqlBuilder("device_name = 'left'")).size());
        assertEquals(1, errors.getAll().size());

        PlayerLog base = logs.get(event.getId());
        base.setStatus("read");
        // Updating through the base service with an object read from it changes the shared status
        // column of the event's log.
        logs.update(base);
        assertEquals("read", logs.get(event.getId()).getStatus());

        errors.delete(error.getId());
        assertNull(errors.get(error.getId()));
        assertNull(logs.get(error.getId()));
        // After the delete, deleting or updating the same error again throws.
        Database.assertThrows(() -> errors.delete(error.getId()));
        Database.assertThrows(() -> logs.update(error));
    }

    @Test
    public void cleanUpRemovesOldLogsWithTheirRows() {
        PlayerLogDisplay oldDisplay = displays.add(log(new PlayerLogDisplay(), "left", OLD));
        PlayerLogEvent oldEvent = events.add(log(new PlayerLogEvent(), "left", OLD));
        PlayerLogError oldError = errors.add(log(new PlayerLogError(), "left", OLD));
        PlayerLogDisplay newDisplay = displays.add(log(new PlayerLogDisplay(), "left", NEW));
        PlayerLog newLog = logs.add(log(new PlayerLog(), "left", NEW));

        // The cut-off is one second after OLD, so all three OLD logs and their detail rows go and
        // the two NEW logs stay.
        logs.cleanUp(new Date(OLD.getTime() + 1000));

        assertNull(displays.get(oldDisplay.getId()));
        assertNull(events.get(oldEvent.getId()));
        assertNull(errors.get(oldError.getId()));
        assertNull(logs.get(oldEvent.getId()));
        assertNotNull(displays.get(newDisplay.getId()));
        assertNotNull(logs.get(newLog.getId()));
        assertEquals(2, logs.getAll().size());
    }

    /**
     * The filter names a player part, an empty group part and an optional from date, with no to
     * date; the rows come back with the header first.
     */
    private List<String[]> export(String type, String player, Date from) throws Exception {
        PlayerLogFilterVo filter = new PlayerLogFilterVo();
        filter.setType(type);
        filter.setPlayerName(player);
        filter.setPlayerGroupName("");
        filter.setFromDate(from);
        File csv = folder.newFile();
        logs.exportLog(filter, csv);
        try (CSVReader reader = new CSVReader(new FileReader(csv))) {
            return reader.readAll();
        }
    }

    @Test
    public void exportWritesAHeaderAndTheFilteredRows() throws Exception {
        logs.add(log(new PlayerLog(), "left", OLD));
        logs.add(log(new PlayerLog(), "right", NEW));
        PlayerLogDisplay display = log(new PlayerLogDisplay(), "gate", NEW);
        display.setMedia("menu.png");
        display.setLog_code("D");
        displays.add(display);
        PlayerLogEvent event = log(new PlayerLogEvent(), "gate", NEW);
        event.setLog_code("E");
        events.add(event);
        PlayerLogError error = log(new PlayerLogError(), "gate", NEW);
        error.setLog_code("R");
        errors.add(error);

        // With no type and no filters the export holds the header plus all five logs, six rows.
        List<String[]> all = export(null, "", null);
        assertEquals(Arrays.asList("id", "log_code", "group_name", "device_name", "status", "description", "log_mode",
                "log_recorded_timestamp", "log_recorded_date", "log_type", "device_mac"), Arrays.asList(all.get(0)));
        assertEquals(6, all.size());
        // With an empty type and from date NEW, only "right" among the logs contains "r", giving
        // the header plus one row with the device name at index 3.
        List<String[]> recent = export("", "r", NEW);
        assertEquals(2, recent.size());
        assertEquals("right", recent.get(1)[3]);

        // Each type lists its one detail row once, with its own log's code.
        List<String[]> shown = export("Display", "gate", null);
        // The display export's third column is media, so its header and row differ from the plain
        // log header checked above.
        assertEquals("media", shown.get(0)[2]);
        assertEquals("menu.png", shown.get(1)[2]);
        assertOnlyRow(shown, display, 4, "D");
        List<String[]> happened = export("Event", "gate", null);
        assertEquals("last_app_update_version", happened.get(0)[4]);
        assertOnlyRow(happened, event, 5, "E");
        List<String[]> failed = export("Error", "gate", null);
        assertEquals("log_code", failed.get(0)[1]);
        assertOnlyRow(failed, error, 1, "R");

        // A file that cannot be written fails the export.
        PlayerLogFilterVo filter = new PlayerLogFilterVo();
        filter.setPlayerName("");
        filter.setPlayerGroupName("");
        // The parent folder is never created, so the file cannot be opened and exportLog reports
        // it as a DataAccessException; the filter's type and dates are left null here.
        File missingFolder = new File(folder.getRoot(), "missing/log.csv");
        assertThrows(DataAccessException.class, () -> logs.exportLog(filter, missingFolder));
    }

    /**
     * Expects the header and exactly one data row, with the log's id in the first column and its
     * code in the given column.
     */
    private static void assertOnlyRow(List<String[]> rows, PlayerLog log, int codeColumn, String code) {
        assertEquals(2, rows.size());
        assertEquals(String.valueOf(log.getId()), rows.get(1)[0]);
        assertEquals(code, rows.get(1)[codeColumn]);
    }
}
