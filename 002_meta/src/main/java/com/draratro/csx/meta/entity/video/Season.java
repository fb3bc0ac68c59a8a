package com.draratro.csx.meta.entity.video;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Season information for video entities.
 */
@Entity
@Table(name = "season", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"SERIES_ID", "NUM"})
})
public class Season extends Content {

    /**
     * Series identifier. e.g. GN-0000000000000000000000000000000000000002.
     */
    @XmlTransient
    @JsonIgnore
    @Column(length = 40, nullable = false, unique = false)
    public String seriesId;

    /**
     * Season number. e.g. 1.
     */
    @Column(length = 10, nullable = false, unique = false)
    public String num;

    /**
     * The total number of works included in season.
     */
    public Integer count;

    /**
     * List of work.
     */
    @OneToMany(mappedBy = "season")
    public List<Work> works;

    /**
     * Series.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERIES_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Series series;

}
