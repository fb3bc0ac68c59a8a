/*
 * Unit tests that fix the behavior of several helpers by exact expected values: device-type
 * strings, URL-safe Base64, order-keeping parallel calls, bounded sub-lists and a JAXB round trip
 * of the synopsis DTO.
 */
package com.draratro.csx.youtubev3.client.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draratro.csx.meta.commons.util.JAXBUtil;
import com.draratro.csx.youtubev3.feed.dto.SynopsisShortMediumLongDto;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.Callable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/** The utilities. */
class UtilityTest {

    @Test
    void deviceType() {
        // For name/version strings the version is read after the slash, 4 for CoretvTest/4,
        // toString returns the input unchanged, and an unknown name gives a null type rather than
        // an exception.
        DeviceType tvs = new DeviceType("iPhone_TVSideView/3");
        assertEquals(DeviceType.DeviceTypeEnum.IPHONE_TVS, tvs.getType());
        assertTrue(tvs.isTVSideView());
        assertFalse(tvs.isTV());
        assertEquals("iPhone_TVSideView/3", tvs.toString());
        DeviceType tv = DeviceType.fromString("CoretvTest/4");
        assertTrue(tv.isTV());
        assertEquals(4, tv.getVersionInt());
        assertNull(new DeviceType("Unknown/1").getType());
        assertEquals("CoretvTest", UxUtil.getDeviceTypeWithoutVersion("CoretvTest/4"));
        assertEquals("", UxUtil.getDeviceTypeWithoutVersion(null));
    }

    @Test
    void base64Url() throws Exception {
        // The expected texts use - and _ and carry no = padding, so two input bytes, a?, give
        // three characters, YT8, instead of four.
        assertEquals("Pz8-", Base64Url.encrypt("??>"));
        assertEquals("_w", Base64Url.encrypt(new byte[] {(byte) 0xff}));
        assertEquals("YT8", Base64Url.encrypt("a?"));
        assertEquals("a?", Base64Url.decrypt("YT8"));
        assertEquals("??>", Base64Url.decrypt("Pz8-"));
    }

    @Test
    void mapcarKeepsOrder() throws Exception {
        // The first task sleeps longest and the last not at all, so run in parallel they finish in
        // reverse; expecting 0, 1, 4 proves the results keep input order, not finishing order.
        List<Callable<Integer>> callables = List.of(
                () -> { Thread.sleep(60); return 0; },
                () -> { Thread.sleep(30); return 1; },
                () -> 4);
        assertEquals(List.of(0, 1, 4), Parallel.mapcar(callables, 5));
    }

    @Test
    void subList() {
        List<Integer> list = List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        // From index 8 only two items remain, so asking for 5 yields 9 and 10; a start past the
        // end, or a null list, yields an empty list instead of an exception.
        assertEquals(List.of(9, 10), MetaFrontUtil.subList(list, 8, 5));
        assertEquals(List.of(), MetaFrontUtil.subList(list, 12, 2));
        assertEquals(List.of(), MetaFrontUtil.subList(null, 0, 2));
    }

    @Test
    void synopsisThroughJaxb() throws Exception {
        SynopsisShortMediumLongDto dto = new SynopsisShortMediumLongDto();
        dto.setShort("s");
        dto.setMedium("m");
        JAXBContext context = JAXBUtil.getJAXBContext(SynopsisShortMediumLongDto.class);
        StringWriter xml = new StringWriter();
        // The JAXBElement supplies the root name synopsis; the unset long field is expected as
        // xsi:nil and is read back as null.
        context.createMarshaller().marshal(
                new JAXBElement<SynopsisShortMediumLongDto>(new QName("synopsis"), SynopsisShortMediumLongDto.class, dto), xml);
        assertTrue(xml.toString().contains("<short>s</short><medium>m</medium><long xsi:nil=\"true\""), xml.toString());
        SynopsisShortMediumLongDto back = context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), SynopsisShortMediumLongDto.class).getValue();
        assertEquals("s", back.getShort());
        assertEquals("m", back.getMedium());
        assertNull(back.getLong());
    }
}
