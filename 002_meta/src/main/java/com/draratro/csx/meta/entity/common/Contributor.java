/*
 * Content entity for a credited person, with birth and death details, biography and role names;
 * images stay a JAXB element but are skipped by Jackson and Simple XML.
 */
package com.draratro.csx.meta.entity.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.simpleframework.xml.Transient;

public class Contributor extends Content{
    public String birthDate;
    public String birthPlace;
    public String deathDate;
    public String deathPlace;
    public String biography;
    public List<String> roles;

    @XmlElement
    @Transient
    @JsonIgnore
    public List<ContributorImage> images;
}
