/*
 * Holds one exception's settings decoded from the YAML configuration, with fields filled by name.
 * It also turns the stored level string into a MetaLogger.LogLevel.
 */
package com.draratro.csx.meta.commons.exception.util;

import java.text.MessageFormat;

public class MetaExceptionConfig {
    
    public Integer status;
    
    public Integer errorCode;
    
    public String message;
    
    public String logLevel;
    
    public String description;
    
    public Integer categoryCode;
    
    
    /**
     * Matching is exact and case-sensitive, so "WARN" or null yields null, and a null level
     * reaching MetaLogger's switch raises NullPointerException.
     */
    public MetaLogger.LogLevel getLogLevelFromString() {
        MetaLogger.LogLevel rtnVal = null;
        if ("debug".equals(this.logLevel)) {
            rtnVal = MetaLogger.LogLevel.DEBUG;
            
        } else if ("info".equals(this.logLevel)) {
            rtnVal = MetaLogger.LogLevel.INFO;
            
        } else if ("warn".equals(this.logLevel)) {
            rtnVal = MetaLogger.LogLevel.WARN;
            
        } else if ("error".equals(this.logLevel)) {
            rtnVal = MetaLogger.LogLevel.ERROR;
            
        } else if ("fatal".equals(this.logLevel)) {
            rtnVal = MetaLogger.LogLevel.FATAL;
        }
        return rtnVal;
    }
    
    /**
     * Formats the pattern passed in, not the message field; placeholders such as {0} and {1} are
     * filled from args in order.
     */
    public String getErrorMessage(String message, Object... args) {
        return MessageFormat.format(message, args);
    }
}
