/*
 * Reports an invalid request-header value as an invalid-request exception, carrying the header
 * field name as its only argument.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * リクエストヘッダフィールドの値が不正な場合にスローされる例外．
 *
 */
public class MetaInvalidHeaderFieldValueException extends MetaInvalidRequestExceptionBase {
	
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	  /**
	   * コンストラクタ．<br>
	   * 
	   * @param field
	   *          クライアントから送信されたヘッダの不正な値を含むフィールド名
	   */
	public MetaInvalidHeaderFieldValueException(String field) {
	    // The field name, not the offending value, goes into the argument array.
	    super(new Object[] { field });
	}
	
}
