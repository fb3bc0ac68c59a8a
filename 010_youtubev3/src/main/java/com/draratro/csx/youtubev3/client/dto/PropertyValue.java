/*
 * Serializable property/value string pair, used as the element type of the channel branding hints.
 * Both setters return this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class PropertyValue implements Serializable{

    private static final long serialVersionUID = -1844825055059573873L;
    private String property;
    private String value;

    public String getProperty() {
        return property;
    }

    public PropertyValue setProperty(String property) {
        this.property = property;
        return this;
    }

    public String getValue() {
        return value;
    }

    public PropertyValue setValue(String value) {
        this.value = value;
        return this;
    }

}
