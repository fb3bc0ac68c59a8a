/*
 * Service entity: the *Id string columns are the written foreign keys, and each matching relation
 * field reads that same column with insertable and updatable off. imageList, imageThumbnail and
 * imageXLarge are javax.persistence transient, so they stay empty unless other code fills them.
 * getImages turns imageList into a map keyed by image size.
 */
package com.draratro.csx.meta.entity.service;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;
import com.draratro.csx.meta.entity.Image;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "service")
public class Service extends Identifier {

    @Column(nullable = false)
    public String name; // NAME

    @Column
    public String poweredBy; // POWERED_BY

    @Transient
    public List<ServiceImage> imageList;

    @Column
    public String ssmAppName; // SSM_APP_NAME

    /**
     * Required Boolean, so a null value fails the NOT NULL column on insert.
     */
    @Column(nullable = false)
    public Boolean ssm; // SSM

    @Column
    public String serviceId; // SERVICE_ID

    /**
     * Stored by enum name, such as EXTERNAL_SEARCH, not by ApiType's lowercase toString.
     */
    @Enumerated(EnumType.STRING)
    @Column
    public ApiType apiType; // API_TYPE

    @Column
    public String deeplinkId;

    @Column
    public Integer contentNumber; // CONTENT_NUMBER

    @Column
    public String imageSmallId; // IMAGE_SMALL_ID

    @Column
    public String imageMediumId; // IMAGE_MEDIUM_ID

    @Column
    public String imageLargeId; // IMAGE_LARGE_ID

    @Column
    public String serviceUrlId; // SERVICE_URL_ID

    @Column
    public String platformId; // PLATFORM_ID

    /**
     * These inverse lists are loaded through the service field on each child entity, and kept out
     * of JSON, because each child refers back to this service.
     */
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "service")
    public List<ServiceOrder> serviceOrderList;

    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "service")
    public List<SsmServiceName> ssmServiceNameList;

    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "service")
    public List<ServiceName> serviceNameList;

    @Transient
    public ServiceImage imageThumbnail;

    /**
     * The three image relations read IMAGE_SMALL_ID, IMAGE_MEDIUM_ID and IMAGE_LARGE_ID; change
     * the matching *Id field to repoint them.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "IMAGE_SMALL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceImage imageSmall;

    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "IMAGE_MEDIUM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceImage imageMedium;

    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "IMAGE_LARGE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceImage imageLarge;

    @Transient
    public ServiceImage imageXLarge;

    /**
     * Read-only view of SERVICE_URL_ID; set serviceUrlId instead.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_URL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceUrl serviceUrl;

    /**
     * Read-only view of PLATFORM_ID; set platformId instead.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PLATFORM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Platform platform;

    /**
     * Images keyed by their size value; images without a size are skipped.
     */
    @Transient
    public Map<String, ? extends Image> getImages() {
        // Null, not an empty map, when imageList was never set.
        if (this.imageList == null) {
            return null;
        }
        // LinkedHashMap keeps imageList order; a later image with the same size replaces the
        // earlier value, but the key keeps its first position, so [A:s1, B:none, C:s1] gives {s1:
        // C}.
        Map<String, Image> images = new LinkedHashMap<>();
        for (Image image : this.imageList) {
            if (image.size == null) {
                continue;
            }
            images.put(image.size.value(), image);
        }
        return images;
    }
}
