package com.draratro.csx.meta.entity.video;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Studio information for video.
 */
@Entity
@Table(name = "studio")
public class Studio extends Content {

    /**
     * List of work.
     */
    @XmlTransient
    @JsonIgnore
    @OneToMany(mappedBy = "studio")
    public List<Work> works;

}
