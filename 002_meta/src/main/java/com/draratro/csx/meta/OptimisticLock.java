/*
 * Adds a JPA version column that the persistence provider uses for optimistic locking.
 */
package com.draratro.csx.meta;

import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

@MappedSuperclass
public class OptimisticLock
    extends Identifier {

    @Version
    public Long optimisticLock = Long.valueOf( 0 );
}
