/*
 * Category base for external-service exceptions; its category code always comes from the
 * configuration entry named after this base class. The concrete subclass's own entry supplies the
 * error code and message.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;

public abstract class MetaExternalServiceExceptionBase extends MetaException {
    
    private static final long serialVersionUID = 1L;
    
    public MetaExternalServiceExceptionBase(Object[] args) {
        super(args);
    }
    
    public MetaExternalServiceExceptionBase(Object[] args, Throwable cause) {
        super(args, cause);
    }
    
    @Override
    public Integer getCategoryCode() {
        // Looks up this base class, not getClass(), so all subclasses share the category; a
        // missing entry makes get throw MetaInternalException.
        MetaExceptionConfig config = MetaExceptionContainer.get(MetaExternalServiceExceptionBase.class);
        return config.categoryCode;
    }
}
