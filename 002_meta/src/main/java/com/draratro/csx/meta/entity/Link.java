package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.Identifier;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * リンク.<br>
 */
@MappedSuperclass
public class Link extends Identifier {

    /** The url. */
    @Column(length = 2048, nullable = true, unique = false)
    public String url;
}
