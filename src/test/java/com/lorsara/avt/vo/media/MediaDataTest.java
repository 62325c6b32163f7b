/*
 * Stores a media group and one item of each media type, then checks that each typed item has a row
 * in the shared media table that the typed service reads, updates and deletes along with its own
 * columns. Each typed service is given MediaService as parent before each test, and the tables
 * start empty through the Database rule. The second test checks that reads of a missing id give
 * null while updates and deletes of it throw.
 */
package com.lorsara.avt.vo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorsara.avt.vo.Database;
import com.lorsara.avt.vo.media.media.Media;
import com.lorsara.avt.vo.media.media.MediaService;
import com.lorsara.avt.vo.media.media.audio.Audio;
import com.lorsara.avt.vo.media.media.audio.AudioService;
import com.lorsara.avt.vo.media.media.image.Image;
import com.lorsara.avt.vo.media.media.image.ImageService;
import com.lorsara.avt.vo.media.media.ticker.Ticker;
import com.lorsara.avt.vo.media.media.ticker.TickerService;
import com.lorsara.avt.vo.media.media.video.Video;
import com.lorsara.avt.vo.media.media.video.VideoService;
import com.lorsara.avt.vo.media.media.webpage.Webpage;
import com.lorsara.avt.vo.media.media.webpage.WebpageService;
import com.lorsara.avt.vo.media.mediaGroup.MediaGroup;
import com.lorsara.avt.vo.media.mediaGroup.MediaGroupService;
import com.nki.utils.dao.DaoUtil;
import com.nki.utils.dao.builder.DaoSqlBuilder;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Media groups, media, and the media types that extend a media row. */
public class MediaDataTest {

    @Rule
    public Database db = new Database();

    private final MediaGroupService groups = new MediaGroupService();
    private final MediaService media = new MediaService();
    private final AudioService audios = new AudioService();
    private final ImageService images = new ImageService();
    private final VideoService videos = new VideoService();
    private final WebpageService webpages = new WebpageService();
    private final TickerService tickers = new TickerService();

    @Before
    public void wire() {
        db.connect(groups, media, audios, images, videos, webpages, tickers);
        groups.setMediaService(media);
        audios.setParent(media);
        images.setParent(media);
        videos.setParent(media);
        webpages.setParent(media);
        tickers.setParent(media);
    }

    /**
     * Sets only the columns every media type shares and returns the item with its own type, so the
     * typed add calls take it directly.
     */
    private static <T extends Media> T named(T item, String name, String type, MediaGroup group) {
        item.setName(name);
        item.setMedia_type(type);
        item.setFile_size(2048L);
        item.setMediaGroupId(group.getId());
        return item;
    }

    @Test
    public void eachMediaTypeSharesItsMediaRow() {
        MediaGroup group = new MediaGroup();
        group.setName("Lobby");
        group.setMedia_type("video");
        groups.add(group);

        Audio audio = audios.add(named(new Audio(), "jingle", "audio", group));
        Image image = images.add(named(new Image(), "logo", "image", group));
        Video video = named(new Video(), "intro", "video", group);
        video.setLink_uri("file:///intro.mp4");
        // The return value is not kept: the test relies on add setting the generated id on the
        // object passed in, as video.getId() is used below.
        videos.add(video);
        Webpage page = named(new Webpage(), "menu", "webpage", group);
        page.setUrl("http://127.0.0.1/menu");
        webpages.add(page);
        Ticker ticker = named(new Ticker(), "news", "ticker", group);
        ticker.setRss_text("Open today");
        tickers.add(ticker);

        // Five typed adds, one of each type, leave five rows in the media table.
        assertEquals(5, media.getAll().size());
        assertEquals("audio", media.get(audio.getId()).getMedia_type());
        assertEquals("logo", images.get(image.getId()).getName());
        // A typed get also reads the shared columns, such as the name and the file size of 2048
        // set by named.
        assertEquals(2048L, images.get(image.getId()).getFile_size().longValue());
        assertEquals("file:///intro.mp4", videos.get(video.getId()).getLink_uri());
        assertEquals("intro", videos.get(video.getId()).getName());
        assertEquals("http://127.0.0.1/menu", webpages.get(page.getId()).getUrl());
        assertEquals("Open today", tickers.get(ticker.getId()).getRss_text());
        assertEquals(1, audios.getAll().size());
        assertEquals(1, videos.select(new DaoSqlBuilder("media.name = 'intro'")).size());
        // The raw fragment brings its own leading space, where clause and named parameter.
        assertEquals(1, media.select(" where name = :name", DaoUtil.createParam("name", "menu")).size());
        assertEquals(1, groups.select(new DaoSqlBuilder("media_type = 'video'")).size());

        video.setLink_uri("file:///intro2.mp4");
        video.setDuration(30L);
        // One update through the video service changes both its own link and the duration, which
        // is then read back through MediaService.
        videos.update(video);
        assertEquals("file:///intro2.mp4", videos.get(video.getId()).getLink_uri());
        assertEquals(30L, media.get(video.getId()).getDuration().longValue());

        tickers.delete(ticker.getId());
        // Deleting the ticker removes its media row too, leaving four of the five.
        assertNull(tickers.get(ticker.getId()));
        assertNull(media.get(ticker.getId()));
        List<Media> left = media.getAll();
        assertEquals(4, left.size());
    }

    @Test
    public void missingRowsAreRefused() {
        // With the tables empty, id 77 has no row, so each get answers null and each update or
        // delete of it throws.
        assertNull(media.get(77L));
        assertNull(images.get(77L));
        assertNull(groups.get(77L));
        Database.assertThrows(() -> audios.delete(77L));
        Database.assertThrows(() -> media.delete(77L));
        Image ghost = new Image();
        ghost.setId(77L);
        Database.assertThrows(() -> images.update(ghost));
        MediaGroup group = new MediaGroup();
        group.setId(77L);
        Database.assertThrows(() -> groups.update(group));
    }
}
