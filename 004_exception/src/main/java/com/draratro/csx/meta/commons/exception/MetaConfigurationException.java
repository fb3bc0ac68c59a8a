/*
 * Reports a configuration problem as an internal-server exception with no message arguments,
 * optionally keeping the cause that exposed it.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInternalServerExceptionBase;

/**
 * コンフィグレーション設定に不備がある場合にスローされる例外．
 * 
 */
public class MetaConfigurationException extends MetaInternalServerExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ
	 */
	public MetaConfigurationException() {
		super(null);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param c
	 *            例外原因
	 */
	public MetaConfigurationException(Throwable c) {
		super(null, c);
	}

}
