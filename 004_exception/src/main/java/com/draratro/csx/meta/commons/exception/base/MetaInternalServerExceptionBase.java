/*
 * Category base for internal-server exceptions. The category code is read from this class's own
 * configuration entry, and MetaException combines it with the concrete subclass's entry.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;

public abstract class MetaInternalServerExceptionBase extends MetaException {
    
    /**
     * for serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    public MetaInternalServerExceptionBase(Object[] args) {
        super(args);
    }
    
    public MetaInternalServerExceptionBase(Object[] args, Throwable cause) {
        super(args, cause);
    }
    
    @Override
    public Integer getCategoryCode() {
        // Keyed by the base class rather than the runtime class, so subclasses need no category of
        // their own; an unconfigured base name makes get throw MetaInternalException.
        MetaExceptionConfig config = MetaExceptionContainer.get(MetaInternalServerExceptionBase.class);
        return config.categoryCode;
    }
}
