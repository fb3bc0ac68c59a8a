/*
 * Reports an external-service response that does not match what is expected, through the
 * external-service base exception with no argument array, optionally with the cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 外部サービスからのレスポンスが仕様から外れている場合にスローされる例外．
 *
 */
public class MetaExternalInvalidResponseException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalInvalidResponseException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalInvalidResponseException(final Throwable c) {
        super(null, c);
    }
}
