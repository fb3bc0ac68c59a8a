/*
 * Stored image row with a required name, plus the inverse lists of services that use it as their
 * small, medium or large image.
 */
package com.draratro.csx.meta.entity.service;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.Image;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

@Entity
@Table(name = "service_image")
public class ServiceImage extends Image {

    @Column(nullable = false)
    public String name; // NAME

    /**
     * Transient here is the Simple XML annotation, so JPA still maps these lists as inverses of
     * Service.imageSmall, imageMedium and imageLarge; JsonIgnore keeps them out of JSON.
     */
    @Transient
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "imageSmall")
    @JsonIgnore
    public List<Service> imageSmallList;

    @Transient
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "imageMedium")
    @JsonIgnore
    public List<Service> imageMediumList;

    @Transient
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "imageLarge")
    @JsonIgnore
    public List<Service> imageLargeList;

}
