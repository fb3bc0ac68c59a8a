/*
 * Sends a message and an optional throwable to the shared underlying Logger method that matches a
 * LogLevel. Each LogLevel prints as the same lower-case name that MetaExceptionConfig parses from
 * the configuration.
 */
package com.draratro.csx.meta.commons.exception.util;

import com.draratro.csx.meta.commons.log.Logger;

public class MetaLogger {
    
    /**
     * The constant names map to the strings "debug", "info", "warn", "error" and "fatal", which
     * toString returns.
     */
    public enum LogLevel {
        DEBUG("debug"),
        INFO("info"),
        WARN("warn"),
        ERROR("error"),
        FATAL("fatal");
        
        private String logLevel;
        
        private LogLevel(String logLevel) {
            this.logLevel = logLevel;
        }
        
        @Override
        public String toString() {
            return logLevel;
        }
    }
    
    /**
     * underlying logger
     */
    private static final Logger logger = Logger.getLogger(MetaLogger.class);
    
    /**
     * Both public overloads end in _logging; this one forwards its arguments unchanged.
     */
    public void logging(LogLevel logLevel, String logMessage, Throwable t) {
        _logging(logLevel, logMessage, t);
    }
    
    /**
     * Logs without a throwable by passing null as the third argument.
     */
    public void logging(LogLevel logLevel, String logMessage) {
        logging(logLevel, logMessage, null);
    }
    
    private void _logging(LogLevel logLevel, String logMessage, Throwable t) {
        // Switching on a null level throws NullPointerException before any case is chosen, so
        // callers must pass a resolved level. The default branch is reached only by a constant
        // added without its own case, and it logs at fatal.
        switch (logLevel) {
        case DEBUG:
            logger.debug(logMessage, t);
            break;
        case ERROR:
            logger.error(logMessage, t);
            break;
        case FATAL:
            logger.fatal(logMessage, t);
            break;
        case INFO:
            logger.info(logMessage, t);
            break;
        case WARN:
            logger.warn(logMessage, t);
            break;
        default:
            logger.fatal(logMessage, t);
            break;
        }
    }
    
}
