package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * ユーザIDが見つからない場合にスローされる例外．
 * 
 */
public class MetaUserIdNotFoundException extends MetaCsxInternalResourceExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．
	 * 
	 * @param apiKey
	 *            APIキー
	 */
	public MetaUserIdNotFoundException(final String apiKey) {
		// The API key is logged in full, with no truncation by getApiKeyForApplicationLog.
		super(new Object[] { apiKey });
	}

	/**
	 * コンストラクタ．
	 * 
	 * @param apiKey
	 *            APIキー
	 * @param c
	 *            例外原因
	 */
	public MetaUserIdNotFoundException(final String apiKey, final Throwable c) {
		// The full key and the cause are both passed on.
		super(new Object[] { apiKey }, c);
	}

}
