/*
 * Reports that an object could not be obtained from an external service, through the
 * external-service base exception with no argument array, optionally with a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 使用する外部サービスからオブジェクトが取得できない場合にスローされる例外．
 *
 */
public class MetaExternalObjectNotFoundException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．
     */
    public MetaExternalObjectNotFoundException() {
        super(null);
    }

    /**
     * コンストラクタ．
     *
     * @param c
     *            例外原因
     */
    public MetaExternalObjectNotFoundException(final Throwable c) {
        super(null, c);
    }
}
