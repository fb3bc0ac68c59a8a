package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * リクエスト対象となるオブジェクトが存在しない場合にスローされる例外．
 *
 */
public class MetaObjectNotFoundException extends MetaCsxInternalResourceExceptionBase {
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．
	 */
	public MetaObjectNotFoundException() {
		// No message parameters.
		super(null);
	}

	/**
	 * コンストラクタ．
	 * @param c 例外原因
	 */
	public MetaObjectNotFoundException(Throwable c) {
		// Null args; only the cause is passed on.
		super(null, c);
	}

	/**
	 * コンストラクタ
	 * @param name オブジェクトの名前
	 */
	public MetaObjectNotFoundException(String name) {
		// Passing a String picks this overload, not the Throwable one, so the name becomes the
		// message parameter.
		super(new Object[]{name});
	}

	/**
	 * コンストラクタ
	 * @param name オブジェクトの名前
	 * @param c 例外原因
	 */
	public MetaObjectNotFoundException(String name, Throwable c) {
		// The name becomes the parameter and the cause is chained.
		super(new Object[]{name}, c);
	}

}
