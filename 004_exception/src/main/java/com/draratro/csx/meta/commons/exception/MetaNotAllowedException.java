/*
 * Reports that access is not permitted, as an invalid-request exception with no argument array,
 * optionally with a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * アクセスが許可されていない場合にスローされる例外．
 * 
 */
public class MetaNotAllowedException extends MetaInvalidRequestExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．
	 */
	public MetaNotAllowedException() {
		super(null);
	}

	/**
	 * コンストラクタ．
	 * 
	 * @param c
	 *            例外原因
	 */
	public MetaNotAllowedException(Throwable c) {
		super(null, c);
	}

}
