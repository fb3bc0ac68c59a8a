/*
 * Reports that no user ID was found for an API key. As with the invalid-key exceptions, only the
 * key as shortened by getApiKeyForApplicationLog is stored, so keys longer than eight characters
 * are cut down.
 */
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
		super(new Object[] { MetaInvalidApiKeyException.getApiKeyForApplicationLog(apiKey) });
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
		super(new Object[] { MetaInvalidApiKeyException.getApiKeyForApplicationLog(apiKey) }, c);
	}

}
