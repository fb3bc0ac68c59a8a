/*
 * Computes the raw 20-byte SHA-1 digest of a string encoded with the platform default charset,
 * using a new MessageDigest per call; a null text throws.
 */
package com.draratro.csx.meta.commons.util;

import java.security.MessageDigest;

/**
 * 
 * SHA-1ユーティリティ
 *
 */
public abstract class Sha1Util {
	
	/** SHA-1のアルゴリズム名 */
	public static final String ALGORITHM = "SHA-1";
	
	/** 桁数 */
	public static final int LENGTH = 32;
	
	/**
	 * 文字列のSHA-1値を生成する。
	 * 
	 * @param text テキスト
	 * @return バイト値
	 */
	public static byte[] createSha1(final String text) throws Exception {
		
		final MessageDigest md = MessageDigest.getInstance(ALGORITHM);
		
		md.update(text.getBytes());
		
		return md.digest();
	}
}
