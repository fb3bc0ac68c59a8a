package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlTransient;

import org.simpleframework.xml.Transient;

/**
 * Basic Type Item
 */
@MappedSuperclass
public class Item extends Identifier {

    /**
     * BASE-URI name registered in the system properties.
     */
    public static final String BASE_URI_KEY = "baseUrikey";

    private static final String DEFAULT_BASE_URI = "https://localhost/v2/rest/";

    private static String baseUri;

    public static String getBaseUri() {
        if (null == baseUri) {
            baseUri = System.getProperty(BASE_URI_KEY, DEFAULT_BASE_URI).replaceFirst("/$", "");
        }
        return baseUri;
    }

    /**
     * Set the base URI.
     *
     * @param baseUri
     *            URL containing the scheme: e.g. {@code http://example.com/v2/rest}
     */
    public static void setBaseUri(String baseUri) {
        System.setProperty(BASE_URI_KEY, baseUri);
        // drop the cached value so the next read picks up the new property
        Item.baseUri = null;
    }

    /***
     * The target item name.
     */
    @Lob
    @Column(length = 65535, nullable = false, unique = false)
    public String name;

    /***
     * A flag for processing for references by RELATIONSHIP.
     */
    @XmlTransient
    @Transient
    @JsonIgnore
    @javax.persistence.Transient
    public boolean autoRef = true;

    /***
     * The access path for the item.
     */
    @XmlTransient
    @Transient
    @JsonIgnore
    @javax.persistence.Transient
    public String path = null;

    public void setRef(String ref) {
    }
}
