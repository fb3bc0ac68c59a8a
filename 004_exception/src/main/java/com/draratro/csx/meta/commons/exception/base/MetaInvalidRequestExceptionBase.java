/*
 * Category base for invalid-request exceptions. Subclasses inherit the category code from this
 * class's configuration entry and supply their own error code and message entry.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;

public abstract class MetaInvalidRequestExceptionBase extends MetaException {
    
    /**
     * for serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    public MetaInvalidRequestExceptionBase(Object[] args) {
        super(args);
    }
    
    public MetaInvalidRequestExceptionBase(Object[] args, Throwable cause) {
        super(args, cause);
    }
    
    @Override
    public Integer getCategoryCode() {
        // The lookup uses this base class on purpose, so adding a subclass never changes its
        // category; absence from the configuration makes get throw MetaInternalException.
        MetaExceptionConfig config = MetaExceptionContainer.get(MetaInvalidRequestExceptionBase.class);
        return config.categoryCode;
    }
}
