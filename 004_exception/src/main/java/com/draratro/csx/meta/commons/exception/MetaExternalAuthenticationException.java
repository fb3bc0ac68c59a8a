/*
 * Reports an authentication failure at an external service through the external-service base
 * exception, with no argument array. The second constructor also passes the underlying cause on to
 * the superclass.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 使用する外部サービスで認証エラーが発生した場合にスローされる例外．
 *
 */
public class MetaExternalAuthenticationException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalAuthenticationException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalAuthenticationException(final Throwable c) {
        super(null, c);
    }
}
