/*
 * Category base for internal-resource exceptions. Every subclass takes its category code from this
 * base class's configuration entry and its error code from its own entry.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;

public abstract class MetaInternalResourceExceptionBase extends MetaException {
    
    private static final long serialVersionUID = 1L;
    
    public MetaInternalResourceExceptionBase(Object[] args) {
        super(args);
    }
    
    public MetaInternalResourceExceptionBase(Object[] args, Throwable cause) {
        super(args, cause);
    }
    
    @Override
    public Integer getCategoryCode() {
        // Looks up the base class so the category stays fixed for every subclass; if the key is
        // absent from the configuration, get throws MetaInternalException instead of returning
        // null.
        MetaExceptionConfig config = MetaExceptionContainer.get(MetaInternalResourceExceptionBase.class);
        return config.categoryCode;
    }
}
