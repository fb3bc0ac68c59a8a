package com.draratro.csx.meta.commons.exception;

import org.seasar.util.exception.SRuntimeException;

/**
 * システム内で発生したエラーを表す例外．
 * 
 *
 */
public class CsxException extends SRuntimeException {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            メッセージコード
	 */
	public CsxException(String messageCode) {
		// Null args means the message for this code is built without parameters.
		super(messageCode, null);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            メッセージコード
	 * @param args
	 *            ログパラメータ
	 */
	public CsxException(String messageCode, Object[] args) {
		// The args array becomes the parameters for the message code, so its order must match the
		// placeholders.
		super(messageCode, args);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            メッセージコード
	 * @param args
	 *            ログパラメータ
	 * @param c
	 *            例外原因
	 */
	public CsxException(String messageCode, Object[] args, Throwable c) {
		// Every other constructor here ends up in one of the two SRuntimeException constructors.
		super(messageCode, args, c);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            メッセージコード
	 * @param c
	 *            例外原因
	 */
	public CsxException(String messageCode, Throwable c) {
		// Null args keeps the message parameterless while still chaining the cause.
		super(messageCode, null, c);
	}

}
