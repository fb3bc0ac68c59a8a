package com.draratro.csx.meta.entity.video;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Series information for video entity.
 */
@Entity
@Table(name = "series")
public class Series extends Content {

    /**
     * List of seasons.
     */
    @OneToMany(mappedBy = "series")
    public List<Season> seasons;

    /**
     * List of work.
     */
    @XmlTransient
    @JsonIgnore
    @OneToMany(mappedBy = "series")
    public List<Work> works;

}
