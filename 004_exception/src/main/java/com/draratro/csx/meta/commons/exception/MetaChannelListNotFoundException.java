/*
 * Signals that a channel list could not be found. The list ID is passed to the internal-resource
 * base exception as the only element of an argument array, either alone or together with a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * チャンネルリストが見つからない例外
 *
 */
public class MetaChannelListNotFoundException extends MetaCsxInternalResourceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ
     *
     * @param channelListId
     *            チャンネルリストID
     */
    public MetaChannelListNotFoundException(final String channelListId) {
        // The ID is wrapped in a one-element array, so even a null ID gives the superclass an
        // array of length one rather than null.
        super(new Object[] { channelListId });
    }

    /**
     * コンストラクタ
     *
     * @param channelListId
     *            チャンネルリストID
     * @param c
     *            例外原因
     */
    public MetaChannelListNotFoundException(final String channelListId, final Throwable c) {
        super(new Object[] { channelListId }, c);
    }
}
