package com.draratro.csx.meta.entity.video;

import com.draratro.csx.meta.entity.Image;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * Work image information for video entity.
 */
@Entity
@Table(name = "work_image")
public class WorkImage extends Image {

    /**
     * ID of program. e.g. GN-0000000000000000000000000000000000000002.
     */
    @Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = false, unique = false)
    public String workId;

    /**
     * Work.
     */
    @Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

}
