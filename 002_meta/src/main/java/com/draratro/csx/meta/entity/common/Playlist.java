/*
 * Content entity for a playlist whose items are any Identifier subtype. Logo images are held as a
 * list in the logoImages field, which Jackson, Simple XML and JPA skip; JSON sees them instead as
 * a map under the same property name, through getLogoImages and setLogoImages.
 */
package com.draratro.csx.meta.entity.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.Content;
import com.draratro.csx.meta.Identifier;
import com.draratro.csx.meta.entity.Image;
import com.draratro.csx.meta.entity.ImageSizeType;
import com.draratro.csx.meta.entity.LogoImage;
import com.draratro.csx.meta.entity.Score;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;

import org.simpleframework.xml.Transient;

public class Playlist<ANY extends Identifier> extends Content {

    public static final String LOGO_IMAGES_PROPERTY_NAME = "logoImages";

    public String subtitle;
    public String summary;
    public String description;
    public List<PlaylistGenre> genres;
    public List<Score> scores;
    public List<Contributor> contributors;
    public List<ANY> items;
    public String rating;
    public String ratingType;

    @XmlElement
    @Transient
    @JsonIgnore
    public List<PlaylistImage> images;

    public Date releaseDate;

    /**
     * JPA-transient, so it is not persisted, though Jackson still serialises it.
     */
    @javax.persistence.Transient
    public String customTag;

    @javax.persistence.Transient
    @Transient
    @JsonIgnore
    public List<LogoImage> logoImages;

    public String getSupplier() {
        if (supplierType == null) {
            return null;
        }
        else {
            // Lower-cases the constant name and strips underscores: a constant named FOO_BAR gives
            // "foobar".
            return supplierType.name().toLowerCase().replaceAll("_", "");
        }
    }

    @javax.persistence.Transient
    @JsonProperty(LOGO_IMAGES_PROPERTY_NAME)
    public Map<String, ? extends Image> getLogoImages() {

        List<? extends Image> imageList = null;

        try {
            // Looks the field up by name on the runtime class, so a subclass's own public
            // logoImages field is found first; on any failure the list stays null for createMap.
            imageList = (List<? extends Image>) getClass().getField(LOGO_IMAGES_PROPERTY_NAME).get(this);
        } catch (Exception e) {
        }

        return createMap(imageList);
    }

    public void setLogoImages(Map<String, ? extends Image> images) {
        List<Image> imageList = new ArrayList<>();
        for (String key : images.keySet()) {
            Image image = images.get(key);
            // Each map key is parsed into that image's size, which changes the image objects taken
            // from the caller's map; a null map throws before the try.
            image.size = ImageSizeType.fromString(key);
            imageList.add(image);
        }

        try {
            getClass().getField(LOGO_IMAGES_PROPERTY_NAME).set(this, imageList);
        } catch (Exception e) {
            // do nothing.
        }
    }

}
