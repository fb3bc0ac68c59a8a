/*
 * Contrasts two lookups per code type. The lenient one accepts two- or three-letter codes in upper
 * or lower case and gives null when the code is unknown. The strict one accepts only the exact
 * code and throws. Also round-trips a content id through its text form.
 */
package com.draratro.csx.meta;

import static org.junit.jupiter.api.Assertions.*;

import com.draratro.csx.meta.entity.common.ContentId;

import org.junit.jupiter.api.Test;

/**
 * Code lookups.
 */
class LookupTest {

    @Test
    void countryLenientAndStrict() {
        assertSame(CountryType.JPN, CountryType.getCountry("jp"));
        assertSame(CountryType.JPN, CountryType.getCountry("Jpn"));
        assertNull(CountryType.getCountry("zz"));
        assertSame(CountryType.JPN, CountryType.fromString("JPN"));
        assertThrows(IllegalArgumentException.class, () -> CountryType.fromString("jpn"));
    }

    @Test
    void languageLenientAndStrict() {
        assertSame(LanguageType.ENG, LanguageType.getLanguage("EN"));
        assertSame(LanguageType.ENG, LanguageType.getLanguage("eng"));
        assertNull(LanguageType.getLanguage("zz"));
        assertSame(LanguageType.ENG, LanguageType.fromString("eng"));
        assertThrows(IllegalArgumentException.class, () -> LanguageType.fromString("en"));
    }

    @Test
    void contentIdRoundTrip() {
        ContentId id = ContentId.fromString("content://gracenote?b=x%20y&a=1&c=null");
        assertEquals("gracenote", id.getSupplier());
        assertEquals("x y", id.getParameter("b"));
        assertNull(id.getParameter("c"));
        // Parameters come back sorted by name with spaces written as "+", and "null" is written as
        // text.
        assertEquals("content://gracenote?a=1&b=x+y&c=null", id.toString());
        // A URI with no query gives null rather than an id without parameters.
        assertNull(ContentId.fromString("content://gracenote"));
    }
}
