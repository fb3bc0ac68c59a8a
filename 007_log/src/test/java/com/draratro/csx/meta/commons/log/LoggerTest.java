package com.draratro.csx.meta.commons.log;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;
import org.seasar.util.exception.SRuntimeException;
import org.seasar.util.log.Logger.LogLevel;

class LoggerTest {

    public static class CodedException extends SRuntimeException {
        private static final long serialVersionUID = 1L;

        public CodedException() {
            super("ECSX0015", null);
        }

        public String getErrorCode() {
            return "MERR-001002";
        }
    }

    @Test
    void linesCarryInstanceIdAndTheThrowablesCodes() {
        // the console appender of log4j.properties, writing here for a while
        WriterAppender console = (WriterAppender) org.apache.log4j.Logger.getRootLogger().getAppender("console");
        StringWriter out = new StringWriter();
        console.setWriter(out);
        try {
            Logger logger = Logger.getLogger(LoggerTest.class);
            logger.error("failed", new CodedException());
            logger.print(LogLevel.INFO, "hello");
        } finally {
            console.activateOptions();
        }
        String prefix = " " + Logger.getInstanceId() + " " + Thread.currentThread().getName() + " ";
        String log = out.toString();
        assertTrue(log.contains(" ERROR" + prefix + "MERR-001002 ECSX0015 meta.commons.log.LoggerTest#linesCarryInstanceIdAndTheThrowablesCodes failed"), log);
        assertTrue(log.contains(" INFO" + prefix + "0 0 meta.commons.log.LoggerTest#print hello\n\tat " + LoggerTest.class.getName()), log);
    }
}
