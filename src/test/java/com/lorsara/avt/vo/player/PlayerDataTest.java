/*
 * Stores players in two player groups and checks reading them back, listing them by group,
 * filtering with SQL fragments, updating and deleting; a second test checks that missing ids give
 * null on read and throw on update or delete. PlayerService and PlayerGroupService are wired to
 * each other, and the group service to ScheduleService, before each test.
 */
package com.lorsara.avt.vo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.player.PlayerService;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroupService;
import com.lorsara.avt.vo.schedule.schedule.ScheduleService;
import com.nki.utils.dao.builder.DaoSqlBuilder;
import com.nki.utils.dao.DaoUtil;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Players and player groups. */
public class PlayerDataTest {

    @Rule
    public Database db = new Database();

    private final PlayerService players = new PlayerService();
    private final PlayerGroupService groups = new PlayerGroupService();
    private final ScheduleService schedules = new ScheduleService();

    @Before
    public void wire() {
        db.connect(players, groups, schedules);
        players.setPlayerGroupService(groups);
        groups.setPlayerService(players);
        groups.setScheduleService(schedules);
    }

    /**
     * A fixed lastUpdated lets the test compare the stored date exactly after reading the group
     * back.
     */
    private PlayerGroup group(String name) {
        PlayerGroup group = new PlayerGroup();
        group.setName(name);
        group.setStatus("A");
        group.setLastUpdated(new Date(1_700_000_000_000L));
        return groups.add(group);
    }

    private Player player(String name, PlayerGroup group) {
        Player player = new Player();
        // The preset id is not kept: the test expects the players to get consecutive generated ids
        // instead, right's being left's plus one.
        player.setId(99L);
        player.setName(name);
        player.setStatus(Player.STATUS_OK);
        // The mac is built from the name, so each player's value is distinct and can be checked on
        // read.
        player.setDevice_mac("AA:" + name);
        player.setPlayerGroupId(group.getId());
        return players.add(player);
    }

    @Test
    public void playersAndGroupsAreStoredAndFound() {
        PlayerGroup hall = group("Hall");
        PlayerGroup yard = group("Yard");
        Player left = player("left", hall);
        Player right = player("right", hall);
        player("gate", yard);

        assertEquals(right.getId().longValue(), left.getId() + 1);
        Player read = players.get(left.getId());
        assertEquals("left", read.getName());
        assertEquals("AA:left", read.getDevice_mac());
        assertEquals(hall.getId(), read.getPlayerGroupId());
        assertEquals("Hall", players.getPlayerGroup(read.getPlayerGroupId()).getName());
        assertEquals(new Date(1_700_000_000_000L), groups.get(hall.getId()).getLastUpdated());

        List<Player> inHall = groups.getPlayers(hall.getId());
        assertEquals(2, inHall.size());
        // Players of a group come back in insertion order, so "right" is second.
        assertEquals("right", inHall.get(1).getName());
        assertEquals(1, players.getByPlayerGroupId(yard.getId()).size());
        assertEquals(0, groups.getSchedules(hall.getId()).size());

        right.setStatus(Player.STATUS_SLEEP);
        players.update(right);
        // Only right had its status changed by the update, so it is the one row expected to match.
        List<Player> sleeping = players.select(new DaoSqlBuilder("status = 'S'"));
        assertEquals(1, sleeping.size());
        assertEquals(right.getId(), sleeping.get(0).getId());
        assertEquals(1, players.select(" where name = :name", DaoUtil.createParam("name", "gate")).size());
        assertEquals(3, players.getAll().size());
        // An empty fragment lists both groups.
        assertEquals(2, groups.select(new DaoSqlBuilder("")).size());

        players.delete(left.getId());
        assertNull(players.get(left.getId()));
        // Deleting a player leaves both groups in place.
        assertEquals(2, groups.getAll().size());
    }

    @Test
    public void missingRowsAreRefused() {
        PlayerGroup hall = group("Hall");
        Player ghost = new Player();
        ghost.setId(12345L);
        assertNull(players.get(12345L));
        assertNull(groups.get(12345L));
        Database.assertThrows(() -> players.update(ghost));
        Database.assertThrows(() -> players.delete(12345L));
        // Hall is the only group in the emptied table, so the id after it has no row and deleting
        // it throws, while deleting hall itself succeeds.
        Database.assertThrows(() -> groups.delete(hall.getId() + 1));
        groups.delete(hall.getId());
        assertNull(groups.get(hall.getId()));
    }
}
