/*
 * Checks the preload services: a preload belongs to a player, and each of its details names a
 * media item. After wiring, the main test adds a player, a media clip, a preload and one detail.
 * It reads the links back, updates the status and deletes the detail. The second test checks that
 * an unknown id reads as null but fails to delete or update.
 */
package com.lorsara.avt.vo.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.player.PlayerService;
import com.lorsara.avt.vo.preload.preloadDetail.PreloadDetail;
import com.lorsara.avt.vo.preload.preloadDetail.PreloadDetailService;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Preloads of a player and their details. */
public class PreloadDataTest {

    @Rule
    public Database db = new Database();

    private final PreloadService preloads = new PreloadService();
    private final PreloadDetailService details = new PreloadDetailService();
    private final PlayerService players = new PlayerService();
    private final MediaService media = new MediaService();

    @Before
    public void wire() {
        db.connect(preloads, details, players, media);
        // The preload service needs the player service for getPlayer and the detail service for
        // getPreloadDetails; details link back to preloads and on to media.
        preloads.setPlayerService(players);
        preloads.setPreloadDetailService(details);
        details.setPreloadService(preloads);
        details.setMediaService(media);
    }

    @Test
    public void preloadsHoldTheirDetails() {
        Player player = new Player();
        player.setName("left");
        players.add(player);
        Media clip = new Media();
        clip.setName("clip");
        media.add(clip);
        Preload preload = new Preload();
        preload.setPlayerId(player.getId());
        preload.setStatus("N");
        // add has to set the preload's id here, since the detail below takes it.
        preloads.add(preload);
        PreloadDetail detail = new PreloadDetail();
        detail.setPreloadId(preload.getId());
        detail.setMediaId(clip.getId());
        details.add(detail);

        assertEquals(1, preloads.getByPlayerId(player.getId()).size());
        assertEquals("left", preloads.getPlayer(preload.getPlayerId()).getName());
        // The list's element needs a cast to PreloadDetail before its media id can be read.
        PreloadDetail read = (PreloadDetail) preloads.getPreloadDetails(preload.getId()).get(0);
        assertEquals(clip.getId(), read.getMediaId());
        // Only this preload has status N at this point.
        assertEquals(1, preloads.select(new DaoSqlBuilder("status = 'N'")).size());

        preload.setStatus("D");
        preloads.update(preload);
        assertEquals("D", preloads.get(preload.getId()).getStatus());
        // With its only detail deleted, the detail table is empty again.
        details.delete(detail.getId());
        assertEquals(0, details.getAll().size());
    }

    @Test
    public void missingRowsAreRefused() {
        // 55 is an id never added.
        assertNull(preloads.get(55L));
        assertNull(details.get(55L));
        Database.assertThrows(() -> preloads.delete(55L));
        Database.assertThrows(() -> details.delete(55L));
        Preload ghost = new Preload();
        ghost.setId(55L);
        Database.assertThrows(() -> preloads.update(ghost));
    }
}
