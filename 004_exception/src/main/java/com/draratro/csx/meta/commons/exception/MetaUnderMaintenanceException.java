/*
 * Reports that the service is under maintenance, as an internal-server exception with no argument
 * array, optionally with a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInternalServerExceptionBase;

/**
 * メンテナンス中の場合にスローされる例外．
 *
 */
public class MetaUnderMaintenanceException extends MetaInternalServerExceptionBase {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ
     */
    public MetaUnderMaintenanceException() {
        super(null);
    }

    /**
     * コンストラクタ
     *
     * @param c
     *            例外原因
     */
    public MetaUnderMaintenanceException(final Throwable c) {
        super(null, c);
    }

}
