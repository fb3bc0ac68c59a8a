/*
 * Abstract category base whose getCategoryCode reads the configuration entry stored under this
 * base class's own simple name. Every concrete subclass therefore reports one shared category
 * code, while MetaException still looks up the error code, message and log level under the
 * subclass's name.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;

public abstract class MetaCsxInternalResourceExceptionBase extends MetaException {
    
    /**
     * for serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    public MetaCsxInternalResourceExceptionBase(Object[] args) {
        super(args);
    }
    
    public MetaCsxInternalResourceExceptionBase(Object[] args, Throwable cause) {
        super(args, cause);
    }
    
    @Override
    public Integer getCategoryCode() {
        MetaExceptionConfig config = MetaExceptionContainer.get(MetaCsxInternalResourceExceptionBase.class);
        return config.categoryCode;
    }
}
