/*
 * Reports a network-level failure while using an external service, through the external-service
 * base exception with no argument array, optionally keeping the causing exception.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 使用する外部サービスにおいてネットワーク起因のエラーが発生した場合にスローされる例外．
 *
 */
public class MetaExternalNetworkException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalNetworkException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalNetworkException(final Throwable c) {
        super(null, c);
    }
}
