/*
 * Stand-in for the Seasar runtime exception (no registry serves Seasar): an unchecked exception
 * that carries a message code and its arguments.
 */
package org.seasar.util.exception;

import java.util.Arrays;

public class SRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String messageCode;

    private final Object[] args;

    private final String simpleMessage;

    public SRuntimeException(final String messageCode, final Object[] args) {
        this(messageCode, args, null);
    }

    public SRuntimeException(final String messageCode, final Object[] args, final Throwable cause) {
        super(cause);
        this.messageCode = messageCode;
        this.args = args;
        // Seasar builds this text from its message resources by code; this stub only prints the
        // arguments.
        this.simpleMessage = args == null || args.length == 0 ? "" : Arrays.toString(args);
    }

    public String getMessageCode() {
        return messageCode;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getSimpleMessage() {
        return simpleMessage;
    }

    @Override
    public String getMessage() {
        return "[" + messageCode + "]" + simpleMessage;
    }
}
