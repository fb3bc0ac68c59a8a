/*
 * Runtime exception base that reads, during construction, the configuration entry keyed by the
 * concrete class's simple name. From it the constructor builds a formatted error code, a message
 * filled from the constructor arguments, and a log level. The category half of the code comes from
 * the abstract getCategoryCode.
 */
package com.draratro.csx.meta.commons.exception.base;

import com.draratro.csx.meta.commons.exception.util.MetaExceptionConfig;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;
import com.draratro.csx.meta.commons.exception.util.MetaLogger;

import java.text.MessageFormat;

public abstract class MetaException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    
    private String errorCode;
    
    private String errorMessage;
    
    private MetaLogger.LogLevel logLevel;
    
    
    public MetaException(Object[] args) {
        this(args, null);
    }
    
    public MetaException(Object[] args, Throwable cause) {
        super(cause);
        
        MetaExceptionConfig config = MetaExceptionContainer.get(this.getClass());
        // Both parts are zero-padded to three digits, e.g. category 2 and error code 15 give
        // "MERR-002015". getCategoryCode is an overridable call made inside the constructor, so
        // overrides must not depend on subclass instance fields.
        this.errorCode = String.format("MERR-%1$03d%2$03d", getCategoryCode(), config.errorCode);
        this.errorMessage = MessageFormat.format(config.message, args);
        // Null when the configured level string is not one of the five recognised lower-case
        // names.
        this.logLevel = config.getLogLevelFromString();
    }
    
    abstract public Integer getCategoryCode();
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
    public MetaLogger.LogLevel getLogLevel() {
        return logLevel;
    }
}
