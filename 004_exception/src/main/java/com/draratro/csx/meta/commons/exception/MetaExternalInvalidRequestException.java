/*
 * Reports a rejected request to an external service through the external-service base exception.
 * The name of the offending parameter, a cause, or both can be supplied.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaExternalServiceExceptionBase;

/**
 * 外部サービスへのリクエストが不正であった場合にスローされる例外．
 *
 */
public class MetaExternalInvalidRequestException extends MetaExternalServiceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ．<br>
     * 
     * @param parameter
     *            クライアントから送信された不正な値を含むパラメータ名
     */
    public MetaExternalInvalidRequestException(final String parameter) {
        // Only the parameter name, not its value, becomes the single element of the argument
        // array.
        super(new Object[] { parameter });
    }

    /**
     * コンストラクタ． <br>
     * 
     * @param c
     *            例外原因
     */
    public MetaExternalInvalidRequestException(final Throwable c) {
        // This form passes null arguments, so no parameter name is recorded, only the cause.
        super(null, c);
    }

    /**
     * コンストラクタ． <br>
     * 
     * @param parameter
     *            クライアントから送信された不正な値を含むパラメータ名
     * @param c
     *            例外原因
     */
    public MetaExternalInvalidRequestException(final String parameter, final Throwable c) {
        super(new Object[] { parameter }, c);
    }
}
