package com.draratro.csx.meta.entity.video;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.Content;
import com.draratro.csx.meta.entity.Image;
import com.draratro.csx.meta.entity.ImageSizeType;
import com.draratro.csx.meta.entity.LogoImage;
import com.draratro.csx.meta.entity.Score;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Work information for video.
 */
@Entity
@Table(name = "work")
public class Work extends Content {

    /**
     * Property name of {@link LogoImage}.
     */
    private static final String LOGO_IMAGES_PROPERTY_NAME = "logoImages";

    /**
     * Subtitle.
     * 
     * e.g. The Night before Christmas.
     */
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    public String subtitle;

    /**
     * ID of studio. e.g. GN-0000000000000000000000000000000000000002.
     */
    @XmlTransient
    @JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String studioId;

    /**
     * ID of series. e.g. GN-0000000000000000000000000000000000000002.
     */
    @XmlTransient
    @JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String seriesId;

    /**
     * ID of season. e.g. GN-0000000000000000000000000000000000000002.
     */
    @XmlTransient
    @JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String seasonId;

    /**
     * Country. e.g. US.
     */
    @XmlTransient
    @JsonIgnore
    @Column(length = 3, nullable = true, unique = false)
    public String country;

    /**
     * Production year. e.g. 2000.
     */
    @Column(length = 4, nullable = true, unique = false)
    public Integer createYear;

    /**
     * Release date. e.g. 2000/09/21.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    public Date releaseDate;

    /**
     * For series, serial number. e.g. 5. For movies, the value may be null.
     */
    @Column(length = 10, nullable = true, unique = false)
    public String episode;

    /**
     * Duration (playing time).
     */
    @Transient
    public Integer duration;

    /**
     * Summary of the content.
     */
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    public String summary;

    /**
     * List of supported devices.
     */
    @XmlTransient
    @JsonIgnore
    @OneToMany(mappedBy = "work")
    public List<WorkDevice> devices;

    /**
     * List of contributions work.
     */
    @XmlTransient
    @JsonIgnore
    @OneToMany(mappedBy = "work")
    public List<WorkContributor> contributors;

    /**
     * List of genres work.
     */
    @OneToMany(mappedBy = "work")
    public List<WorkGenre> genres;

    /**
     * Work detail.
     */
    @Basic(fetch = FetchType.LAZY)
    @OneToOne(mappedBy = "work")
    public WorkDetail detail;

    /**
     * Studio.
     */
    @XmlTransient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "STUDIO_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Studio studio;

    /**
     * Series.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERIES_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Series series;

    /**
     * Season.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SEASON_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Season season;

    /**
     * List of images.
     */
    @OneToMany(mappedBy = "work")
    @XmlElement
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    public List<WorkImage> images;

    /**
     * List of scores.
     */
    @org.simpleframework.xml.Transient
    @Transient
    public List<Score> scores;

    /**
     * Description
     */
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    public String description;

    /**
     * Custom tag.
     */
    @Transient
    public String customTag;

    /**
     * Get supplier type.
     * <p>
     * Returns the lower case name of {@link #supplierType}.
     * If {@link #supplierType} is not specified, null will be returned.
     * </p>
     * 
     * @return Supplier type.
     */
    public String getSupplier() {
        // A missing supplier type yields null rather than an empty string, so callers can tell
        // "unset" apart from a real value.
        if (null == supplierType) {
            return null;
        }
        // The enum constant name is lower-cased and underscores are dropped, e.g. a constant named
        // FOO_BAR becomes "foobar".
        return supplierType.name().toLowerCase()
                .replaceAll("_", "");
    }

    /**
     * Get list of logo image.
     * <p>
     * A map whose key is logo image size, and elements are logo image
     * information for each size.
     * </p>
     * 
     * @return List of logo image.
     */
    @JsonProperty(LOGO_IMAGES_PROPERTY_NAME)
    @Transient
    public Map<String, ? extends Image> getLogoImages() {
        // This stays null if the reflective lookup below fails, and that null is passed to
        // createMap unchanged.
        List<? extends Image> imageList = null;
        // The field is looked up by name on the runtime class, so a subclass's public "logoImages"
        // field is read as well as this one. Any failure (missing field, access error, wrong type)
        // is silently swallowed.
        try {
            // This is an unchecked cast, and it relies on the field named by
            // LOGO_IMAGES_PROPERTY_NAME holding a list of Image subtypes.
            imageList = (List<? extends Image>) this.getClass()
                    .getField(LOGO_IMAGES_PROPERTY_NAME).get(this);
        } catch (Exception e) {
        }
        // The list is converted to the size-keyed map form used for the "logoImages" JSON
        // property.
        return this.createMap(imageList);
    }

    /**
     * Set list of logo image.
     * <p>
     * Set list of logo image.
     * </p>
     * 
     * @param images
     *            List of logo image.
     */
    public void setLogoImages(Map<String, ? extends Image> images) {
        // A new list is built on every call; the previous logoImages list is replaced, not merged.
        List<Image> imageList = new ArrayList<Image>();
        // A null map throws here. The list order follows the map's iteration order.
        for (String key : images.keySet()) {
            Image image = images.get(key);
            // Each map key is parsed as an image size. For example, a key "small" gives the size
            // returned by ImageSizeType.fromString("small").
            ImageSizeType size = ImageSizeType.fromString(key);
            // The caller's Image object is changed in place, and its own size is overwritten by
            // the key.
            image.size = size;
            imageList.add(image);
        }

        // The list is written through reflection on the public field name, the mirror of
        // getLogoImages. If this fails, the exception is swallowed and the built list is
        // discarded.
        try {
            this.getClass().getField(LOGO_IMAGES_PROPERTY_NAME)
                    .set(this, imageList);
        } catch (Exception e) {
        }
    }

    /**
     * Get attribution.
     */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    public String getAttribution() {
        // The inherited attribution value is returned, but it is hidden from both JSON and Simple
        // XML output by the annotations above.
        return this.attribution;
    }

    /**
     * List of logo images.
     */
    @Transient
    @org.simpleframework.xml.Transient
    @JsonIgnore
    public List<LogoImage> logoImages;

}
