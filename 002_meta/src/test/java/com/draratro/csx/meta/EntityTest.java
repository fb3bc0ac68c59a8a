/*
 * Exercises the shared entity code on a Channel with one image. It covers a round trip through
 * serialize and deserialize, deep copies of a ResultArray and a Boolean result, and equality of
 * arrays holding the same item. It also covers the JSON mapping that writes the class name as
 * "domain", so decoding against Entity gives back the subclass.
 */
package com.draratro.csx.meta;

import static org.junit.jupiter.api.Assertions.*;

import com.draratro.csx.meta.commons.json.JSON;
import com.draratro.csx.meta.entity.ImageSizeType;
import com.draratro.csx.meta.entity.deeplink.android.AndroidDeepLinkParam;
import com.draratro.csx.meta.entity.deeplink.dial.DialThenAndroidDeepLinkParam;
import com.draratro.csx.meta.entity.service.Service;
import com.draratro.csx.meta.entity.service.ServiceName;
import com.draratro.csx.meta.entity.tv.Channel;
import com.draratro.csx.meta.entity.tv.ChannelImage;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Entity copies and JSON.
 */
class EntityTest {

    /**
     * Builds a fresh channel on each call, so a test that changes it leaves the other tests
     * untouched.
     */
    private static Channel channel() {
        Channel channel = new Channel();
        channel.id = "ch1";
        channel.name = "One";
        channel.supplierType = SupplierType.GRACENOTE_TV;
        ChannelImage image = new ChannelImage();
        image.size = ImageSizeType.LARGE;
        image.url = "http://img/large.png";
        channel.images = new ArrayList<ChannelImage>(List.of(image));
        return channel;
    }

    @Test
    void serializeDeserializeAndDeepCopy() {
        Channel channel = channel();
        Channel back = Entity.deserialize(Channel.class, channel.serialize());
        assertEquals("One", back.name);
        assertEquals(SupplierType.GRACENOTE_TV, back.supplierType);
        assertEquals("http://img/large.png", back.images.get(0).url);

        ResultArray<Channel> array = new ResultArray<Channel>();
        array.add(channel);
        ResultArray<Channel> copy = Entity.deepCopy(array);
        // The copy holds a new Channel object carrying the same values.
        assertNotSame(channel, copy.get(0));
        assertEquals("ch1", copy.get(0).id);
        ResultArray<Channel> same = new ResultArray<Channel>();
        same.add(channel);
        // Two arrays holding the same channel are expected to compare equal.
        assertEquals(array, same);
        assertTrue(Entity.deepCopy(new Boolean(true)).result);
        assertTrue(Entity.deserialize(Boolean.class, new Boolean(true).serialize()).result);

        // a value that cannot be written fails the whole write
        channel.images = new ArrayList<ChannelImage>(channel.images).subList(0, 1);
        // assertThrows accepts any RuntimeException, so the test pins no narrower type.
        assertThrows(RuntimeException.class, channel::serialize);
    }

    @Test
    void jsonRoundTripToSubclassThroughDomain() {
        Channel channel = channel();
        DialThenAndroidDeepLinkParam deepLink = new DialThenAndroidDeepLinkParam();
        deepLink.android = new AndroidDeepLinkParam();
        deepLink.android.storeUrl = "market://details?id=x";
        channel.deepLink = deepLink;
        String json = JSON.encode(channel);
        // The second argument is the failure message, so a failed check prints the whole JSON.
        assertTrue(json.contains("\"domain\":\"" + Channel.class.getName() + "\""), json);

        // The cast relies on decoding against Entity giving back a Channel, chosen by the domain
        // field checked above.
        Channel back = (Channel) JSON.decode(json, Entity.class);
        assertEquals("ch1", back.id);
        assertEquals("One", back.name);
        // images go out as a map by size and come back as the list
        assertEquals(ImageSizeType.LARGE, back.images.get(0).size);
        assertEquals("http://img/large.png", back.images.get(0).url);
        // The deep link comes back as the DialThenAndroidDeepLinkParam subclass, with its nested
        // values.
        assertEquals("market://details?id=x",
            ((DialThenAndroidDeepLinkParam) back.deepLink).android.storeUrl);
        assertTrue(((Boolean) JSON.decode(JSON.encode(new Boolean(true)), Entity.class)).result);

        // the children's back references do not loop
        Service service = new Service();
        service.name = "Svc";
        ServiceName name = new ServiceName();
        name.service = service;
        service.serviceNameList = List.of(name);
        // Only the parent's name is checked; the test passes as long as encoding finishes and
        // writes it.
        assertTrue(JSON.encode(service).contains("\"name\":\"Svc\""));
    }
}
