package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * チャンネルが見つからない例外．
 *
 * 
 */
public class MetaChannelNotFoundException extends
		MetaInvalidRequestExceptionBase {

	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * コンストラクタ
	 * 
	 * @param channelId
	 *            チャンネルID
	 */
	public MetaChannelNotFoundException(String channelId) {
		// The channel ID is the only message parameter; a null ID is still wrapped as one element.
		super(new Object[] { channelId });
	}

	/**
	 * コンストラクタ
	 * 
	 * @param channelId
	 *            チャンネルID
	 * @param c
	 *            例外原因
	 */
	public MetaChannelNotFoundException(String channelId, Throwable c) {
		// The same args layout, plus the chained cause.
		super(new Object[] { channelId }, c);
	}
}
