/*
 * Reports that a plugin could not be found, as an internal-resource exception. The plugin name and
 * a cause can be given together, or neither.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * プラグインが見つからない場合にスローされる例外．
 *
 * 
 */
public class MetaPluginNotFoundException extends
		MetaCsxInternalResourceExceptionBase {

	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ．
	 * 
	 * @param name
	 *            問題のあるプラグインの名前
	 * @param c
	 *            例外原因
	 */
	public MetaPluginNotFoundException(final String name, final Throwable c) {
		super(new Object[] { name }, c);
	}
	
	
	/**
	 * コンストラクタ
	 */
	public MetaPluginNotFoundException() {
		// Neither a name nor a cause is recorded here; the argument array is null.
		super(null);
	}

}
