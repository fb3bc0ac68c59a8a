package com.draratro.csx.meta.commons.cache;

/**
 * キャッシュのエラーを表す ランタイム例外
 */
public class CacheException extends RuntimeException {

	/**
	 * Only this version of the class is serialized, so changing the fields needs a new value here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * インスタンス生成
	 *
	 */
	public CacheException() {
	}

	/**
	 * インスタンス生成
	 *
	 * @param message メッセージ
	 * @param cause 例外
	 */
	public CacheException(String message, Throwable cause) {
		// The cause is kept so that the retry loops in AbstractCache can rethrow it unchanged.
		super(message, cause);
	}

	/**
	 * インスタンス生成
	 *
	 * @param message メッセージ
	 */
	public CacheException(String message) {
		super(message);
	}

	/**
	 * インスタンス生成
	 *
	 * @param cause 例外
	 */
	public CacheException(Throwable cause) {
		super(cause);
	}
}
