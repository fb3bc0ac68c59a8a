package com.draratro.csx.meta.commons.util;

/**
 * UUIDユーティリティ
 *
 */
public abstract class UuidUtil {

	/** MD5のアルゴリズム名 */
	public static final String ALGORITHM = "MD5";

	/** 桁数 */
	public static final int LENGTH = 32;

	/**
	 * 文字列からUUID(MD5値の文字列）を生成する。
	 *
	 * @param text テキスト
	 * @return UUID文字列
	 */
	public static String createUuid(final String text) {
		// Same text always gives the same id, since MD5 is deterministic and no random part is
		// added.
		return MessageDigestUtil.digest(ALGORITHM, text);
	}

}
