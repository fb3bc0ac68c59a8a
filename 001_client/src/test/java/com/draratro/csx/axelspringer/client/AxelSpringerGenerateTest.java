/*
 * Checks the whole build of airings end to end. The sample provider data is copied with its airing
 * times moved to today and served from a stub. AxelSpringerGenerate then fills a queue with
 * AiringDto objects, which the test drains and compares field by field with the sample. Exactly
 * two airings are expected. One of them has no optional parts, which checks that those stay null.
 */
package com.draratro.csx.axelspringer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draratro.csx.axelspringer.client.dto.AiringDto;
import com.draratro.csx.axelspringer.client.dto.ChannelDto;
import com.draratro.csx.axelspringer.client.dto.ProgramDto;
import com.draratro.csx.axelspringer.client.dto.RelatedDto;
import com.draratro.csx.axelspringer.client.dto.TrailerDto;
import com.draratro.csx.stubs.ProviderApiStub;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AxelSpringerGenerateTest {

    /**
     * Today's date at the given local time in the JVM's default zone, with that zone's offset, so
     * an airing lands on today wherever the test runs.
     */
    private static OffsetDateTime today(LocalTime time) {
        return LocalDate.now().atTime(time).atZone(ZoneId.systemDefault()).toOffsetDateTime();
    }

    /**
     * Maps each item to one text, so a list of DTOs can be compared in order with a list of
     * expected strings.
     */
    private static <T> List<String> texts(List<T> items, Function<T, String> text) {
        return items.stream().map(text).collect(Collectors.toList());
    }

    @Test
    void generatesTodaysAirings(@TempDir Path dir) throws Exception {
        // the sample data moved to today, each time keeping its local time of day
        ObjectMapper mapper = new ObjectMapper();
        JsonNode data = mapper.readTree(new File("../stubs/data/provider.json"));
        for (JsonNode asset : data.get("assets")) {
            for (String field : List.of("originalStartTime", "originalEndTime")) {
                if (asset.has(field)) {
                    // The time of day is read in the offset written in the file and then placed on
                    // today in the default zone, so 06:00 stays 06:00 on the clock even when the
                    // instant shifts between zones.
                    LocalTime time = OffsetDateTime.parse(asset.get(field).asText()).toLocalTime();
                    ((ObjectNode) asset).put(field, today(time).toString());
                }
            }
        }
        // The changed data goes to a temporary file that JUnit deletes after the test, and the
        // stub serves that file.
        File file = dir.resolve("provider.json").toFile();
        mapper.writeValue(file, data);
        ProviderApiStub stub = ProviderApiStub.start(file.getPath());
        Map<String, AiringDto> airings = new HashMap<String, AiringDto>();
        AxelSpringerGenerate generate = new AxelSpringerGenerate(stub.getUrl(), true);
        try {
            BlockingQueue<AiringDto> queue = generate.getDtoQueueList();
            // b3 starts at 20:15, after the 12-hour window
            for (int i = 0; i < 2; i++) {
                // Waits up to 30 seconds per airing, so a build that yields fewer than two fails
                // on the null check instead of hanging.
                AiringDto airing = queue.poll(30, TimeUnit.SECONDS);
                assertNotNull(airing);
                // Keyed by id, so the test does not depend on the order of the queue.
                airings.put(airing.getId(), airing);
            }
        } finally {
            // The stub is stopped even when polling fails; the assertions below only read the
            // collected DTOs.
            stub.stop();
        }
        // getLoopCount is expected to be 2, matching the two airings taken, and getErrors is
        // expected to be empty.
        assertEquals(2, generate.getLoopCount());
        assertTrue(generate.getErrors().isEmpty());

        AiringDto b1 = airings.get("b1");
        // Compared as instants: today's 06:00 in the default zone, the same value the rewrite
        // above put into the data.
        assertEquals(Date.from(today(LocalTime.of(6, 0)).toInstant()), b1.getStart());
        assertEquals(Date.from(today(LocalTime.of(7, 30)).toInstant()), b1.getEnd());
        assertEquals("s1", b1.getChannelId());
        ChannelDto channel = b1.getChannel();
        assertEquals("s1", channel.getId());
        assertEquals(Map.of("de", "Das Erste"), channel.getName());
        assertEquals(Map.of("de", "ARD"), channel.getNameShort());
        assertEquals(Map.of("de", List.of("ARD", "Das Erste")), channel.getCallsign());
        assertEquals(List.of("dvb://1.1.1", "dvb://1.1.2"), channel.getSignal());

        ProgramDto program = b1.getProgram();
        assertEquals("p1", program.getId());
        assertEquals(Map.of("de", "Tatort", "en", "Crime Scene"), program.getTitle());
        assertEquals(Map.of("de", "Im Schmerz geboren"), program.getTitleSub());
        assertEquals(Map.of("de", "Murot ermittelt."), program.getSynopsisShort());
        assertEquals(Map.of("de", "Murot ermittelt in Wiesbaden."), program.getSynopsisLong());
        assertEquals("3", program.getEpisodeNum());
        assertEquals("2", program.getSeasonNum());
        // the parent genre of group "1" comes first with rank 0
        assertEquals(List.of("12:0:{de=Krimi, en=Crime}", "12.3:1:{de=Thriller}", "12.5:2:{de=Polizei}", "40.1:3:{de=Drama}"),
            texts(program.getCategoryList(), c -> c.getId() + ":" + c.getRank() + ":" + c.getName()));
        // toMap throws on a repeated key, so this also checks that each score type appears only
        // once.
        assertEquals(Map.of("action", "3", "humor", "2", "unknown", "5"), program.getScoreList().stream()
            .collect(Collectors.toMap(s -> s.getType(), s -> s.getScore())));
        // Contributors come in rank order 0, 1, 2, and a missing character name prints as null.
        assertEquals(List.of("c1:0:{de=Ulrich Tukur}:{de=Felix Murot}:{de=Darsteller}",
                "c2:1:{de=Barbara Philipp}:{de=Magda Wächter}:{de=Darsteller}",
                "c3:2:{de=Dietrich Brüggemann}:null:{de=Regie}"),
            texts(program.getContributorList(), c -> c.getId() + ":" + c.getRank() + ":" + c.getName() + ":"
                + c.getCharacterName() + ":" + c.getType()));
        assertEquals(List.of("http://img.example/b1.jpg 640x360"),
            texts(program.getImageList(), i -> i.getUrl() + " " + i.getWidth() + "x" + i.getHeight()));

        assertEquals(List.of("t1"), program.getTrailerId());
        TrailerDto trailer = program.getTrailerList().get(0);
        assertEquals("t1 2026-01-10T12:00:00Z {de=Tatort - Trailer}",
            trailer.getId() + " " + trailer.getLastUpdateTime() + " " + trailer.getName());
        assertEquals(List.of("video http://vid.example/t1.mp4 1280x720"),
            texts(trailer.getContents(), c -> c.getType() + " " + c.getUrl() + " " + c.getWidth() + "x" + c.getHeight()));
        assertEquals(List.of("l1"), program.getRelatedId());
        RelatedDto related = program.getRelatedList().get(0);
        assertEquals("l1 {de=Krimi-Welt} {de=Krimi}", related.getId() + " " + related.getNameLong() + " " + related.getNameShort());
        assertEquals(List.of("http://img.example/l1.png 200x100"),
            texts(related.getImageList(), i -> i.getUrl() + " " + i.getWidth() + "x" + i.getHeight()));

        // b2 has none of the optional parts
        AiringDto b2 = airings.get("b2");
        assertEquals("s2", b2.getChannel().getId());
        assertEquals(Map.of("de", "heute"), b2.getProgram().getTitle());
        // The optional fields of b2 are expected to be null rather than empty, so callers must
        // check for null.
        assertNull(b2.getProgram().getEpisodeNum());
        assertNull(b2.getProgram().getCategoryList());
        assertNull(b2.getProgram().getTrailerList());
        assertNull(b2.getProgram().getRelatedList());
    }
}
