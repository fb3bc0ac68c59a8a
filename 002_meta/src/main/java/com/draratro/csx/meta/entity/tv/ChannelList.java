/*
 * Holds channel ids split into available and unavailable lists, and joins the two on demand.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.ArrayList;
import java.util.List;

public class ChannelList extends Identifier {

    /** 有効な（配信している）チャンネルIDリスト. */
    public List<String> availableChannels;
    /** 無効な（DBにない、または配信してない）チャンネルIDリスト. */
    public List<String> unAvailableChannels;

    @JsonIgnore
    public List<String> getAllChannelIds() {
    	// Available ids come first and duplicates across the lists are kept; neither list may be
    	// null.
    	List<String> allChannelIds = new ArrayList<String>();
    	allChannelIds.addAll(availableChannels);
    	allChannelIds.addAll(unAvailableChannels);
    	return allChannelIds;
    }
}
