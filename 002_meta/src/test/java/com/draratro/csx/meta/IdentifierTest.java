/*
 * Checks how entities derive their ids. Ids can be a name-based UUID of the unique columns joined
 * without a separator, the IdConverter id for a program from its supplier id, or the data hash
 * when there is no unique constraint. Also covers duplicate detection and genre id lookups.
 */
package com.draratro.csx.meta;

import static org.junit.jupiter.api.Assertions.*;

import com.draratro.csx.meta.commons.util.IdConverter;
import com.draratro.csx.meta.entity.GenreType;
import com.draratro.csx.meta.entity.tv.ChannelCountry;
import com.draratro.csx.meta.entity.tv.Program;
import com.draratro.csx.meta.entity.tv.ProviderZipcode;
import com.draratro.csx.meta.entity.video.WorkDevice;

import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Ids and duplicates.
 */
class IdentifierTest {

    @Test
    void createIdFromUniqueConstraintColumns() {
        ProviderZipcode zip = new ProviderZipcode();
        zip.providerId = "p1";
        zip.zipcode = "100-0001";
        // The two column values are joined with no separator, "p1" + "100-0001", before hashing.
        String expected = UUID.nameUUIDFromBytes("p1100-0001".getBytes()).toString();
        assertEquals(expected, zip.createId());
        assertEquals(expected, zip.getId());

        WorkDevice pc = new WorkDevice();
        pc.workId = "w1";
        pc.name = "pc";
        WorkDevice tv = new WorkDevice();
        tv.workId = "w1";
        tv.name = "tv";
        // Same work but different names must give different ids.
        assertNotEquals(pc.createId(), tv.createId());
    }

    @Test
    void createIdOfContentMatchesIdConverter() {
        Program program = new Program();
        program.supplierType = SupplierType.GRACENOTE_TV_JP;
        program.supplierId = "67856";
        assertEquals(IdConverter.convertId1ToId2("67856"), program.createId());
    }

    @Test
    void uniqueHashAndIsDuplicate() {
        ChannelCountry a = new ChannelCountry();
        a.channelId = "c1";
        a.country = "JPN";
        ChannelCountry b = new ChannelCountry();
        b.channelId = "c1";
        b.country = "JPN";
        // b gets a different id and its own stored hash yet still counts as a duplicate, so the
        // comparison does not depend on the id.
        b.id = "other";
        b.md5 = b.uniqueHash();
        assertTrue(a.isDuplicate(b));
        assertFalse(a.isDuplicate(null));
        b.country = "USA";
        assertFalse(a.isDuplicate(b));
        // no unique constraint: the id is the data hash
        assertEquals(a.uniqueHash(), a.createId());
    }

    @Test
    void genreTypeIds() {
        assertEquals(IdConverter.convertId1ToId2("67856"), GenreType.L1Movie.getId());
        assertSame(GenreType.L2Action, GenreType.fromId(GenreType.L2Action.getId()));
        // A lookup by supplier id such as "00001" returns the same enum constant.
        assertSame(GenreType.L1Anime, GenreType.fromSupplierId("00001"));
        // fromId is strict: an unknown id throws instead of giving null.
        assertThrows(IllegalArgumentException.class, () -> GenreType.fromId("x"));
    }
}
