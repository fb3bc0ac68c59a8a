/*
 * Stand-in for the Seasar logger (no registry serves Seasar): the members that this project calls,
 * handed on to commons-logging.
 */
package org.seasar.util.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Logger {

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR, FATAL
    }

    private final Log log;

    protected Logger(final Class<?> clazz) {
        log = LogFactory.getLog(clazz);
    }

    public static Logger getLogger(final Class<?> clazz) {
        return new Logger(clazz);
    }

    public boolean isDebugEnabled() {
        return log.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return log.isInfoEnabled();
    }

    /**
     * Seasar's logger also has one-argument forms and logging by message code; this stub offers
     * only these message-and-throwable calls.
     */
    public void debug(final Object message, final Throwable throwable) {
        log.debug(message, throwable);
    }

    public void info(final Object message, final Throwable throwable) {
        log.info(message, throwable);
    }

    public void warn(final Object message, final Throwable throwable) {
        log.warn(message, throwable);
    }

    public void error(final Object message, final Throwable throwable) {
        log.error(message, throwable);
    }

    public void fatal(final Object message, final Throwable throwable) {
        log.fatal(message, throwable);
    }
}
