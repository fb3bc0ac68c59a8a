/*
 * Reports a delete request for a channel that cannot be deleted, as an invalid-request exception
 * that carries no argument array.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * 削除できないチャンネルに対する削除リクエストが発生した場合にスローされる例外．
 *
 */
public class MetaChannelNotDeleteException extends MetaInvalidRequestExceptionBase {
    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public MetaChannelNotDeleteException() {
        // With nothing to report, the superclass receives null in place of an argument array
        // rather than an empty array.
        super(null);
    }

    /**
     * Constructor
     *
     * @param throwable
     *            The Throwable object
     */
    public MetaChannelNotDeleteException(final Throwable throwable) {
        super(null, throwable);
    }
}
