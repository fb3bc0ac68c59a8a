package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * リクエストに問題がある場合にスローされる例外．
 *
 * 
 */
public class MetaInvalidRequestException extends
		MetaInvalidRequestExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．<br>
	 * 
	 * @param parameter
	 *            クライアントから送信された不正な値を含むパラメータ名
	 * @param paramValue
	 *            クライアントから送信された不正なパラメータの値
	 */
	public MetaInvalidRequestException(String parameter, String paramValue) {
		// The order matters: the parameter name comes first and its value second, to match the
		// message placeholders.
		super(new Object[] { parameter, paramValue });
	}

	/**
	 * コンストラクタ． <br>
	 * 
	 * @param parameter
	 *            クライアントから送信された不正な値を含むパラメータ名
	 * @param paramValue
	 *            クライアントから送信された不正なパラメータの値
	 * @param c
	 *            例外原因
	 */
	public MetaInvalidRequestException(String parameter, String paramValue,
			Throwable c) {
		// The same two-element args, in the same order, with the cause chained.
		super(new Object[] { parameter, paramValue }, c);
	}
}
