package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInternalServerExceptionBase;

/**
 * カントリーコードへの対応付けができなかった場合にスローされる例外．
 *
 */
public class MetaCountryLookUpExecption extends MetaInternalServerExceptionBase {

	
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * コンストラクタ
	 * @param country ユーザから送信された国コード
	 */
	public MetaCountryLookUpExecption(final String country) {
		// The country code the user sent is the only message parameter.
		super(new Object[]{country});
	}
	
	/**
	 * コンストラクタ
	 * @param country ユーザから送信された国コード
	 * @param c 例外原因
	 */
	public MetaCountryLookUpExecption(final String country, Throwable c) {
		// The same single parameter, plus the cause of the failed lookup.
		super(new Object[]{country}, c);
	}

}
