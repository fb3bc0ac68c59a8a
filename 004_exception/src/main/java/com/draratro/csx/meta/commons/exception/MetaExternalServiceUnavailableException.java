/*
 * Reports that an external service is unavailable, through the external-service base exception. No
 * argument array is stored, and the second constructor adds the cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 使用する外部サービスが利用できない場合にスローされる例外．
 *
 */
public class MetaExternalServiceUnavailableException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalServiceUnavailableException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalServiceUnavailableException(final Throwable c) {
        super(null, c);
    }

}
