/*
 * Base for action entities; getDomain, marked JPA-transient, returns the runtime class's fully
 * qualified name, so each subclass reports its own.
 */
package com.draratro.csx.meta.entity.common.action;

import com.draratro.csx.meta.Entity;

import javax.persistence.Transient;

public abstract class Action extends Entity {

    @Transient
    public String getDomain(){
        return getClass().getName();
    }
}
