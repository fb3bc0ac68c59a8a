/*
 * Checks the exception module three ways. CSX exceptions keep the message code, arguments and
 * cause given to their constructors. Meta exceptions get their error code, message, log level and
 * HTTP status from the per-class settings held by MetaExceptionContainer. MetaExceptionLogger
 * writes one line through log4j. The last test builds every configured exception at once and
 * checks how many there are and which codes sit at each end.
 */
package com.draratro.csx.meta.commons.exception;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draratro.csx.meta.commons.exception.base.MetaException;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionContainer;
import com.draratro.csx.meta.commons.exception.util.MetaExceptionLogger;
import com.draratro.csx.meta.commons.exception.util.MetaLogger;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;

class ExceptionTest {

    @Test
    void csxExceptionsCarryCodeArgumentsAndCause() {
        IOException cause = new IOException("down");
        CsxException e = new CsxExNetworkException("ECSX0015", new Object[] { "host" }, cause);
        assertEquals("ECSX0015", e.getMessageCode());
        assertArrayEquals(new Object[] { "host" }, e.getArgs());
        assertSame(cause, e.getCause());
    }

    @Test
    void metaExceptionTakesItsSettingsFromTheConfigAndLogs() {
        // The two arguments fill the placeholders of the configured message, as the next line
        // shows.
        MetaInvalidRequestException e = new MetaInvalidRequestException("limit", "-1");
        assertEquals("MERR-001001", e.getErrorCode());
        assertEquals("Invalid value for parameter limit: -1", e.getErrorMessage());
        assertEquals(MetaLogger.LogLevel.INFO, e.getLogLevel());
        assertEquals(400, MetaExceptionContainer.get(MetaInvalidRequestException.class).status);
        // The key argument is cut down in the message, so only a leading part of it reaches the
        // text that users and logs see.
        assertEquals("User id for API key 0123abcd not found",
                new MetaUserIdNotFoundException("0123abcd-secret-key").getErrorMessage());

        StringWriter out = new StringWriter();
        // The "%m%n" layout prints only the message, so the level, codes and caller position
        // checked below come from the text that MetaExceptionLogger builds, not from the layout.
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), out);
        Logger.getRootLogger().addAppender(appender);
        try {
            new MetaExceptionLogger(e, "/channels").logging();
        } finally {
            // Removing the appender in finally keeps it off the root logger for the other tests,
            // even when logging throws.
            Logger.getRootLogger().removeAppender(appender);
        }
        assertTrue(out.toString().contains(" INFO "), out.toString());
        // The error code is followed by 0 in the next field.
        assertTrue(out.toString().contains(" MERR-001001 0 "), out.toString());
        // The caller position names this test file, not the logger's own class.
        assertTrue(out.toString().contains("Invalid value for parameter limit: -1 request:/channels (ExceptionTest.java:"), out.toString());
    }

    @Test
    void getAllBuildsEveryConfiguredExceptionInCodeOrder() {
        List<MetaException> all = MetaExceptionContainer.getAll();
        // These three numbers must change whenever an exception is added to or removed from the
        // configuration.
        assertEquals(26, all.size());
        assertEquals("MERR-001001", all.get(0).getErrorCode());
        assertEquals("MERR-005004", all.get(25).getErrorCode());
    }
}
