/*
 * JPA mapped superclass that gives subclasses a required numeric score and an optional type label
 * of up to 20 characters.
 */
package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.Identifier;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class Score extends Identifier {

    @Column(length = 20, nullable = true, unique = false)
    public String type;

    @Column(nullable = false, unique = false)
    public Long   score;
}
