package com.draratro.csx.meta.entity.video;

import com.draratro.csx.meta.entity.ContentContributor;
import com.draratro.csx.meta.entity.common.ContributorImage;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlElement;

/**
 * Work contributor information for video entity.
 */
@Entity
@Table(name = "work_contributor")
public class WorkContributor extends ContentContributor {

    /**
     * ID of work.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = false, unique = false)
    public String workId;

    /**
     * Work.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

    /**
     * List of images.
     */
    @javax.persistence.Transient
    @XmlElement
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    public List<ContributorImage> images;

}
