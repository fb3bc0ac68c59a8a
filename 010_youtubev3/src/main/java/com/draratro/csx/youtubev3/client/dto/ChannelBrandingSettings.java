/*
 * Serializable holder for a channel's branding hints, a list of property/value pairs. The setter
 * keeps the given list itself and returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;
import java.util.List;

public class ChannelBrandingSettings implements Serializable{

    private static final long serialVersionUID = -4718160925585071706L;

    private List<PropertyValue> hints;

    public List<PropertyValue> getHints() {
        return hints;
    }

    public ChannelBrandingSettings setHints(List<PropertyValue> hints) {
        this.hints = hints;
        return this;
    }

}
