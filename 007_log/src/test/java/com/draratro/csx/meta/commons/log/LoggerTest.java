/*
 * Checks the project's Logger wrapper over log4j. Each line carries Logger.getInstanceId(), the
 * thread name, two codes taken from the logged throwable, and a caller position. When several
 * threads log at once, they take turns with the shared static DATE_FORMAT. The first test captures
 * output from the console appender configured in log4j.properties; the second swaps in an
 * instrumented formatter and restores it afterwards.
 */
package com.draratro.csx.meta.commons.log;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;
import org.seasar.util.exception.SRuntimeException;
import org.seasar.util.log.Logger.LogLevel;

class LoggerTest {

    /**
     * Gives the logger both codes to read: the message code passed to SRuntimeException and the
     * one returned by getErrorCode.
     */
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
        // Redirecting the existing appender keeps the configured layout, so the assertions check
        // the real line format.
        console.setWriter(out);
        try {
            Logger logger = Logger.getLogger(LoggerTest.class);
            logger.error("failed", new CodedException());
            logger.print(LogLevel.INFO, "hello");
        } finally {
            // activateOptions makes the console appender open its configured target again, so
            // later tests write to the console and not to this StringWriter.
            console.activateOptions();
        }
        String prefix = " " + Logger.getInstanceId() + " " + Thread.currentThread().getName() + " ";
        String log = out.toString();
        // The error code comes before the message code, followed by the calling class and method
        // joined by '#'.
        assertTrue(log.contains(" ERROR" + prefix + "MERR-001002 ECSX0015 meta.commons.log.LoggerTest#linesCarryInstanceIdAndTheThrowablesCodes failed"), log);
        // Without a throwable both code fields are 0, and the line is followed by a stack frame
        // naming this class.
        assertTrue(log.contains(" INFO" + prefix + "0 0 meta.commons.log.LoggerTest#print hello\n\tat " + LoggerTest.class.getName()), log);
    }

    @Test
    void threadsLoggingTogetherUseTheSharedFormatterInTurn() throws Exception {
        SimpleDateFormat shared = Logger.DATE_FORMAT;
        AtomicInteger inside = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        // a formatter that notes when a second thread enters it while the first is still inside
        Logger.DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS") {
            @Override
            public StringBuffer format(Date date, StringBuffer buffer, FieldPosition position) {
                if (inside.incrementAndGet() > 1) {
                    overlapped.set(true);
                }
                try {
                    // The short sleep keeps each call inside format long enough that an
                    // unsynchronised second thread would very likely be caught.
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                }
                inside.decrementAndGet();
                return super.format(date, buffer, position);
            }
        };
        try {
            Logger logger = Logger.getLogger(LoggerTest.class);
            Runnable logging = () -> {
                for (int i = 0; i < 50; i++) {
                    logger.debug("x");
                }
            };
            Thread other = new Thread(logging);
            other.start();
            // The main thread logs while the other thread does, giving the two a chance to
            // overlap; join then waits before the check.
            logging.run();
            other.join();
        } finally {
            // Putting the original back in finally gives other tests the usual formatter even if
            // logging fails.
            Logger.DATE_FORMAT = shared;
        }
        assertFalse(overlapped.get());
    }
}
