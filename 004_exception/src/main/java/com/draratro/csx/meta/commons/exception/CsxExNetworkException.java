package com.draratro.csx.meta.commons.exception;

/**
 * ネットワークエラーを表す例外
 */
public class CsxExNetworkException extends
		CsxException {

	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            ログに出力するメッセージコード
	 */
	public CsxExNetworkException(String messageCode) {
		// The message code goes straight to CsxException, which passes null for the arguments, so
		// the message takes no parameters.
		super(messageCode);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            ログに出力するメッセージコード
	 * @param c
	 *            例外原因
	 */
	public CsxExNetworkException(String messageCode, Throwable c) {
		// No message arguments here; the cause is chained through the three-argument constructor
		// of CsxException.
		super(messageCode, null, c);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            ログに出力するメッセージコード
	 * @param args
	 *            ログに出力するメッセージコードに対するパラメータ
	 */
	public CsxExNetworkException(String messageCode, Object[] args) {
		// The args fill placeholders in the message looked up by this message code.
		super(messageCode, args);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param messageCode
	 *            メッセージコード
	 * @param args
	 *            ログに出力するメッセージコードに対するパラメータ
	 * @param c
	 *            例外原因
	 */
	public CsxExNetworkException(String messageCode, Object[] args, Throwable c) {
		// Both the message args and the cause are forwarded unchanged.
		super(messageCode, args, c);
	}

}
