/*
 * Reports that a requested object is locked, as an internal-resource exception with no argument
 * array, optionally with a cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * リクエスト対象となるオブジェクトがロックされている場合にスローされる例外．
 *
 */
public class MetaObjectLockedException extends MetaCsxInternalResourceExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．
	 */
	public MetaObjectLockedException() {
		super(null);
	}

	/**
	 * コンストラクタ．
	 * @param c 例外原因
	 */
	public MetaObjectLockedException(Throwable c) {
		super(null, c);
	}

}
