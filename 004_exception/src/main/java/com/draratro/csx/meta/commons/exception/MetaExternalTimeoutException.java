/*
 * Reports a timeout against an external service, through the external-service base exception with
 * no argument array, optionally keeping the exception that timed out.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 使用する外部サービスに対してタイムアウトが発生した場合にスローされる例外．
 *
 */
public class MetaExternalTimeoutException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalTimeoutException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalTimeoutException(final Throwable c) {
        super(null, c);
    }

}
