/*
 * Writes one log entry for a MetaException at the level resolved from its configuration, through
 * MetaLogger. The entry joins the error message and the request URI (empty with the one-argument
 * constructor). It then adds the file and line of the top stack frame and the full printed stack
 * trace.
 */
package com.draratro.csx.meta.commons.exception.util;

import com.draratro.csx.meta.commons.exception.base.MetaException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MetaExceptionLogger {
    String uri = "";
    private MetaLogger logger = new MetaLogger();
    private MetaException me;
    
    public MetaExceptionLogger(MetaException me) {
        this.me = me;
    }
    
    public MetaExceptionLogger(MetaException me, String uri) {
        this.me = me;
        this.uri = uri;
    }
    
    public void logging() {
        // The exception is passed as the throwable as well as being embedded in the message text.
        logger.logging(me.getLogLevel(), createCustomLogMessage(), me);
        
    }
    
    /**
     * Example: message "Not found", uri "/items" and top frame Foo.java:42 give "Not found
     * request:/items (Foo.java:42) " followed by the stack trace.
     */
    private String createCustomLogMessage() {
        // create data
        String message = me.getErrorMessage();
        
        StackTraceElement[] ste = null;
        // Frames come from the cause when there is one, pointing at where the original failure
        // happened rather than where it was wrapped.
        Throwable t = me.getCause();
        if (t != null) {
            ste = t.getStackTrace();
        } else {
            ste = me.getStackTrace();
        }
        // Gives "File.java:line" for the top frame.
        String location = ste[0].getFileName() + ":" + ste[0].getLineNumber();
        
        // create StackTrace
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the cause chain too, and the flush ensures the buffer holds all
        // of it before it is read.
        me.printStackTrace(pw);
        pw.flush();
        String stackTrace = sw.toString();
        
        // create Log String
        return String.format("%s %s (%s) %s", message, "request:" + uri, location,
                stackTrace);
    }
}
