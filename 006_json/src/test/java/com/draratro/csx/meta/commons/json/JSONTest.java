/*
 * Checks that JSON writes dates as UTC ISO-8601 text without milliseconds and leaves out null
 * fields. It also checks that decoding skips unknown properties and accepts a TypeReference for
 * generic lists.
 */
package com.draratro.csx.meta.commons.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class JSONTest {

    public static class Item {
        public String name;
        public Date at;
        public String note;
    }

    @Test
    void encodesUtcDatesAndDecodesIgnoringUnknownProperties() {
        Item item = new Item();
        item.name = "a";
        item.at = new Date(0);
        String json = JSON.encode(item);
        // The null note is absent, and Date(0) is written as the epoch in UTC.
        assertEquals("{\"name\":\"a\",\"at\":\"1970-01-01T00:00:00Z\"}", json);

        Item back = JSON.decode("{\"name\":\"b\",\"at\":\"1970-01-01T00:00:01Z\",\"extra\":1}", Item.class);
        assertEquals("b", back.name);
        assertEquals(new Date(1000), back.at);
        // The TypeReference keeps the element type, so the list holds Item objects with parsed
        // dates.
        List<Item> list = JSON.decode("[" + json + "]", new TypeReference<List<Item>>() {});
        assertEquals(new Date(0), list.get(0).at);
    }
}
