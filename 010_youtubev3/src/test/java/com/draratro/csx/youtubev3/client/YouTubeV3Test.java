/*
 * Runs the YouTube client's static lookups against YouTubeApiStub, which serves data from a JSON
 * file and counts requests. The config is pointed at the stub in start, before any Parameter class
 * is loaded. This order matters because Parameter builds its one YouTube client from
 * YouTubeClientConfig, once, in a static field. A cap of 3 per request forces the helpers to split
 * id lists and walk pages, and the request count shows how many calls a lookup made.
 */
package com.draratro.csx.youtubev3.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.util.DateTime;
import com.draratro.csx.meta.commons.yaml.YamlContainer;
import com.draratro.csx.stubs.YouTubeApiStub;
import com.draratro.csx.youtubev3.client.accessor.SearchAccessor;
import com.draratro.csx.youtubev3.client.accessor.VideosAccessor;
import com.draratro.csx.youtubev3.client.cache.CacheAccessor;
import com.draratro.csx.youtubev3.client.dto.Channel;
import com.draratro.csx.youtubev3.client.dto.GuideCategory;
import com.draratro.csx.youtubev3.client.dto.Playlist;
import com.draratro.csx.youtubev3.client.dto.PlaylistItem;
import com.draratro.csx.youtubev3.client.dto.SearchResult;
import com.draratro.csx.youtubev3.client.dto.Video;
import com.draratro.csx.youtubev3.client.dto.VideoCategory;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.parameter.SearchListParameter;
import com.draratro.csx.youtubev3.client.parameter.VideosListParameter;
import com.draratro.csx.youtubev3.client.utility.Order;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Type;
import com.draratro.csx.youtubev3.client.utility.VideoDefinition;
import com.draratro.csx.youtubev3.client.utility.YouTubeClientConfig;

import java.io.File;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Against the YouTube Data API stand-in, with a page cap of 3 so that results page. */
class YouTubeV3Test {

    private static YouTubeApiStub api;

    @BeforeAll
    static void start() throws Exception {
        // The path is relative to the working directory, so the tests must run from inside the
        // module.
        api = YouTubeApiStub.start(new File("../stubs/data/youtube.json"));
        YouTubeClientConfig config = YamlContainer.get(YouTubeClientConfig.class);
        // Parameter uses rootUrl only when it is non-empty, so an empty value in the shipped file
        // means the library's public address.
        assertEquals("", config.rootUrl); // the shipped file: the public API
        // Editing the loaded instance takes effect because YamlContainer hands out the same cached
        // object, which Parameter reads when it is first loaded.
        config.rootUrl = api.getRootUrl();
        config.maxResult = 3;
    }

    @AfterAll
    static void stop() {
        api.stop();
    }

    private static <T> List<String> ids(List<T> items, Function<T, String> id) {
        return items.stream().map(id).collect(Collectors.toList());
    }

    @Test
    void channels() {
        int before = api.getRequestCount();
        // Skipping one item and taking three, at three per page, leaves the last item on a second
        // page, hence two requests.
        List<Channel> channels = Channels.getContentsByGuideCategory(new GuideCategory().setId("GCMusic"), 1, 3, true);
        assertEquals(2, api.getRequestCount() - before);
        assertEquals(List.of("UCmusic02", "UCmusic03", "UCmusic04"), ids(channels, Channel::getId));
        assertEquals("Jazz Corner", channels.get(0).getSnippet().getTitle());
        assertEquals("UUmusic02", channels.get(0).getContentDetails().getRelatedPlaylists().getUploads());
        assertEquals(4000, channels.get(1).getStatistics().getSubscriberCount().intValue());
        // four ids over a cap of 3 go out as two requests
        List<Channel> byId = Channels.getContentsById(List.of("UCsports02", "UCmusic05", "UCmusic01", "none"), false);
        // Results follow the order the API returns, not the order of the ids asked for, and the
        // unknown id gives no entry.
        assertEquals(List.of("UCmusic05", "UCsports02", "UCmusic01"), ids(byId, Channel::getId));
        // With false, the snippet is not filled in.
        assertNull(byId.get(0).getSnippet());
        assertNull(Channels.getContentsById("none", true)); // the API leaves out items
    }

    @Test
    void categories() {
        List<GuideCategory> guide = GuideCategories.getContentsByRegionCode("JP", null, true);
        assertEquals(List.of("Music", "Sports", "News"), ids(guide, g -> g.getSnippet().getTitle()));
        assertEquals("Sports", GuideCategories.getContentsById("GCSports", null, true).getSnippet().getTitle());
        // Here a language is passed along with the region, while the other calls pass null.
        assertEquals(List.of("1", "10", "17"), ids(VideoCategories.getContentsByRegionCode("JP", "ja", false), VideoCategory::getId));
        VideoCategory news = VideoCategories.getContentsById("25", null, true);
        assertEquals("News & Politics", news.getSnippet().getTitle());
        assertTrue(news.getSnippet().getAssignable());
    }

    @Test
    void videos() {
        // Starting past the first chart entry, four videos need two pages under the cap of 3.
        List<Video> popular = Videos.getMostPopularContentsByRegionCode(new VideoCategory().setId("10"), "US", 1, 4, true);
        assertEquals(List.of("vid002", "vid001", "vid007", "vid009"), ids(popular, Video::getId));
        assertEquals(81000, popular.get(0).getStatistics().getViewCount().intValue());
        Video video = Videos.getContentsById("vid004", "US", true);
        assertEquals("PT6M13S", video.getContentDetails().getDuration());
        assertEquals("Classical Piano Hall", video.getSnippet().getChannelTitle());
        assertEquals(120, video.getSnippet().getThumbnails().getDefault().getWidth().intValue());
    }

    @Test
    void playlists() {
        // Four playlists exceed the cap of 3, so this list is built from two pages.
        List<Playlist> playlists = Playlists.getContentsByChannel(new Channel().setId("UCmusic01"), 0, 4, true);
        assertEquals(List.of("PLpiano01", "PLsonatas01", "PLlive01", "PLnight01"), ids(playlists, Playlist::getId));
        assertEquals(7, playlists.get(0).getContentDetails().getItemCount().intValue());
        assertEquals("Jazz guests", Playlists.getContentsById("PLjazz01", true).getSnippet().getTitle());
        // The playlist object found above is passed in directly, and four items past its first two
        // entries again span two pages.
        List<PlaylistItem> items = PlaylistItems.getContentsByPlaylist(playlists.get(0), 2, 4, true);
        assertEquals(List.of("vid003", "vid004", "vid006", "vid005"),
                ids(items, i -> i.getSnippet().getResourceId().getVideoId()));
        assertEquals("vid011", PlaylistItems.getContentsById("PLIfootball01-1", true).getSnippet().getResourceId().getVideoId());
    }

    @Test
    void search() {
        // Order.DATE is sent as its API string "date", and the DateTime is passed along with the
        // query.
        List<SearchResult> results = Search.getContents("PIANO", Type.VIDEO, 1, 3, Order.DATE,
                new DateTime("2020-01-15T00:00:00Z"), VideoDefinition.ANY);
        assertEquals(List.of("vid004", "vid003", "vid002"), ids(results, r -> r.getId().getVideoId()));
        assertEquals("youtube#video", results.get(0).getId().getKind());
        assertEquals("Nocturne for piano", results.get(0).getSnippet().getTitle());
        // Only one channel matches, so fewer results than the requested 5 come back, without
        // error.
        List<SearchResult> channels = Search.getContents("jazz", Type.CHANNEL, 5, Order.TITLE, null, null);
        assertEquals(List.of("UCmusic02"), ids(channels, r -> r.getId().getChannelId()));
        // Five results exceed the cap of 3, so getVideoContents must fetch a second page.
        assertEquals(5, Search.getVideoContents("e", 5, "JP").size());
    }

    @Test
    void badRequestFromApi() {
        // A Part with no properties makes the stub answer 400, which SearchAccessor wraps in
        // CExternalInvalidRequestException with the API's exception as its cause.
        SearchListParameter parameter = new SearchListParameter(new Part(new Part.Property[0]));
        CExternalInvalidRequestException e = assertThrows(CExternalInvalidRequestException.class,
                () -> new SearchAccessor().getContents(parameter));
        assertEquals(400, ((GoogleJsonResponseException) e.getCause()).getStatusCode());
    }

    private static VideosListParameter popularInJapan() {
        // Each call builds a new parameter with the same content, so the cache must match the two
        // by content, not by identity.
        VideosListParameter parameter = new VideosListParameter(new Part(new Part.Property[] {Part.Property.ID}));
        parameter.setChart("mostPopular");
        parameter.setRegionCode("JP");
        parameter.setMaxResults(2L);
        return parameter;
    }

    @Test
    void cacheAccessor() {
        CacheAccessor<Video, VideosListParameter> accessor = new CacheAccessor<Video, VideosListParameter>(new VideosAccessor());
        int before = api.getRequestCount();
        List<String> first = ids(accessor.getContents(popularInJapan()), Video::getId);
        VideosListParameter parameter = popularInJapan();
        List<String> second = ids(accessor.getContents(parameter), Video::getId);
        // Only the first call reaches the API; the second, with an equal parameter, is answered
        // from the cache.
        assertEquals(1, api.getRequestCount() - before);
        assertEquals(List.of("vid010", "vid006"), first);
        assertEquals(first, second);
        // Fetching through the cache leaves the caller's maxResults as it was set, below the cap
        // of 3.
        assertEquals(2L, parameter.getMaxResults());
    }
}
