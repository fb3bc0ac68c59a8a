package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.SupplierId;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

/**
 * The Class ContentGenre.
 */
@MappedSuperclass
public abstract class ContentGenre extends SupplierId {

    /** The name. */
    @Lob
    @Column(nullable = false, unique = false)
    public String  name;

}
