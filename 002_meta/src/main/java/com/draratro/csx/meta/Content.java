/*
 * Extends an Item with supplier, media type, attribution, language and deep-link data, and exposes
 * an images property as a map. The images themselves live in a public list field named images on
 * the runtime class. getImages reads that field by reflection and keys each image through
 * Entity.createMap. setImages turns a map back into that list and writes each key into the image's
 * size.
 */
package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.entity.Image;
import com.draratro.csx.meta.entity.ImageSizeType;
import com.draratro.csx.meta.entity.MediaType;
import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import org.simpleframework.xml.Transient;

/**
 * Association Content.
 */
@MappedSuperclass
public class Content extends Item {

    /**
     * mediaType field name.
     */
    public static final String MEDIA_TYPE_PROPERTY_NAME = "mediaType";

    /**
     * images field name.
     */
    public static final String IMAGES_PROPERTY_NAME = "images";

    /**
     * Type of the data supplier.
     */
    @Transient
    @JsonIgnore
    @Enumerated(EnumType.STRING)
    @Column(length = 50, nullable = false, unique = false)
    public SupplierType supplierType;

    /**
     * Data supplier ID.
     */
    @Transient
    @JsonIgnore
    @Column(length = 128, nullable = true, unique = false)
    public String supplierId;

    /**
     * The item version given by the data supplier.
     */
    @Transient
    @JsonIgnore
    @Column(length = 100, nullable = true, unique = false)
    public String supplierVersion;

    /**
     * Media type of the content.
     */
    @javax.persistence.Transient
    @Transient
    @JsonProperty(MEDIA_TYPE_PROPERTY_NAME)
    public MediaType mediaType;

    /**
     * A copyright notice.
     */
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    public String attribution;

    /**
     * JsonIgnore keeps this out of JSON and Simple XML's Transient keeps it out of XML, yet it is
     * still a database column of at most three characters.
     */
    @Transient
    @JsonIgnore
    @Column(nullable = true, unique = false, length = 3)
    public String language;

    /**
     * Set the parameters for launch item data.
     */
    @javax.persistence.Transient
    public DeepLinkParam deepLink;

    @SuppressWarnings("unchecked")
    @javax.persistence.Transient
    @JsonProperty(IMAGES_PROPERTY_NAME)
    public Map<String, ? extends Image> getImages() {
        List<? extends Image> imageList = null;
        try {
            // If the runtime class has no public images field, the exception is swallowed, and the
            // null list makes createMap return null.
            imageList = (List<? extends Image>) this.getClass().getField(IMAGES_PROPERTY_NAME).get(this);
        }
        catch (Exception e) {
        }
        return createMap(imageList);
    }

    public void setImages(Map<String, ? extends Image> images) {
        List<Image> imageList = new ArrayList<Image>();
        // A null map throws NullPointerException here, while an empty map stores an empty list.
        for (String key : images.keySet()) {
            Image image = images.get(key);
            // The map key overwrites whatever size the image already carried, so the key, not the
            // image, decides its size.
            image.size = ImageSizeType.fromString(key);
            imageList.add(image);
        }
        try {
            // Failures here, such as the class having no public images field, are swallowed and
            // leave the field unchanged.
            this.getClass().getField(IMAGES_PROPERTY_NAME).set(this, imageList);
        }
        catch (Exception e) {
        }
    }
}
