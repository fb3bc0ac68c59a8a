/*
 * Reports that a plugin configuration could not be found, as an internal-resource exception. The
 * plugin name and a cause can be given together, or neither.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * プラグインコンフィギュレーションが見つからない場合にスローされる例外．
 *
 * 
 */
public class MetaPluginConfigurationNotFoundException extends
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
	public MetaPluginConfigurationNotFoundException(final String name,
			final Throwable c) {
		super(new Object[] { name }, c);
	}
	
	/**
	 * コンストラクタ
	 */
	public MetaPluginConfigurationNotFoundException() {
		// This form records neither a name nor a cause; the superclass gets null arguments.
		super(null);
	}

}
