package com.draratro.csx.meta.entity.service.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.Item;
import com.draratro.csx.meta.entity.Image;
import com.draratro.csx.meta.entity.common.action.Action;
import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;
import com.draratro.csx.meta.entity.installcheck.InstallCheckParam;
import com.draratro.csx.meta.entity.service.ServiceImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Transient;

/**
 * Representation of service.
 */
public class Service extends Item {

    /** Property name of {@link #getImages()}. */
    private static final String IMAGES_PROPERTY_NAME = "images";

    /** Service ID. */
    private String serviceId;
    /** Sort order. */
    private Integer order;
    /** Company or organization that represents the service. */
    private String poweredBy;
    /** Service subtitle. */
    private String subtitle;
    /** List of service icon images. */
    @Transient
    @org.simpleframework.xml.Transient
    @JsonIgnore
    private List<ServiceImage> imageList;
    /** Launch action. */
    private Action action;
    /** Deep link. */
    private DeepLinkParam deepLink;
    /** Installation check. */
    private InstallCheckParam installCheck;

    /**
     * Get service icon images as Map.
     * @return image map.
     */
    @Transient
    @JsonProperty(IMAGES_PROPERTY_NAME)
    public Map<String, ? extends Image> getImages() {
        // An absent or empty list yields null rather than an empty map, so the "images" property
        // carries no entries in that case.
        if (imageList == null || imageList.isEmpty()) {
            return null;
        }
        // LinkedHashMap keeps list order; images sharing a size value overwrite, so the last one
        // in the list wins under that key.
        Map<String, Image> images = new LinkedHashMap<String, Image>();
        for (Image image : imageList) {
            // Images without a size have no key and are left out of the map.
            if (image.size == null) {
                continue;
            }
            // Keyed by the size's value() string, so the serialized map is indexed by size rather
            // than by position.
            images.put(image.size.value(), image);
        }
        return images;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * @param order the order to set
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * @return the poweredBy
     */
    public String getPoweredBy() {
        return poweredBy;
    }

    /**
     * @param poweredBy the poweredBy to set
     */
    public void setPoweredBy(String poweredBy) {
        this.poweredBy = poweredBy;
    }

    /**
     * @return the subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @param subtitle the subtitle to set
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * @return the imageList
     */
    public List<ServiceImage> getImageList() {
        // Lazily creates the list so callers can add to it directly; getImages still treats the
        // resulting empty list as absent.
        if (imageList == null) {
            imageList = new ArrayList<ServiceImage>();
        }
        return imageList;
    }

    /**
     * @param imageList the imageList to set
     */
    public void setImageList(List<ServiceImage> imageList) {
        // Stores the given list as is; a null here is replaced by a fresh list on the next
        // getImageList call.
        this.imageList = imageList;
    }

    /**
     * @return the action
     */
    public Action getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * @return the deepLink
     */
    public DeepLinkParam getDeepLink() {
        return deepLink;
    }

    /**
     * @param deepLink the deepLink to set
     */
    public void setDeepLink(DeepLinkParam deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * @return the installCheck
     */
    public InstallCheckParam getInstallCheck() {
        return installCheck;
    }

    /**
     * @param installCheck the installCheck to set
     */
    public void setInstallCheck(InstallCheckParam installCheck) {
        this.installCheck = installCheck;
    }
}
