/*
 * Abstract JPA mapped superclass that adds the contributor columns to Content: a nullable
 * large-object character name, a role of up to 100 characters and a nullable order. The order is
 * stored in column ORD because ORDER is a reserved SQL keyword.
 */
package com.draratro.csx.meta.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import org.simpleframework.xml.Transient;

/**
 * The Class ContentContributor.
 */
@MappedSuperclass
public abstract class ContentContributor extends Content {

    /** The character name. */
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    public String characterName;

    /** The role. */
    @Column(length = 100, nullable = true, unique = false)
    public String role;

    /** The order. */
    @Column(nullable = true, unique = false, name = "ORD")
    public Integer order;

    /**
     * Gets the attribution.
     *
     * @return the attribution
     */
    @Transient
    @JsonIgnore
    public String getAttribution() {
        // Exposes the attribution inherited from Content. The getter is left out of JSON output by
        // @JsonIgnore.
        return super.attribution;
    }

}
