/*
 * Reports missing metadata as an internal-resource exception. Both constructors give the
 * superclass null in place of an argument array, and the two-argument form adds a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInternalResourceExceptionBase;

/**
 * メタデータが見つからない場合にスローされる例外
 *
 */
public class MetaDataNotFoundException extends MetaInternalResourceExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ.<br>
     */
    public MetaDataNotFoundException() {
        super(null);
    }

    /**
     * コンストラクタ． <br>
     *
     * @param country
     *            国コード
     * @param c
     *            例外原因
     */
    public MetaDataNotFoundException(final String country, final Throwable c) {
        super(null, c);
    }

}
