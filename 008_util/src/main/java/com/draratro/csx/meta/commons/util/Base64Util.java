package com.draratro.csx.meta.commons.util;

import com.draratro.csx.meta.commons.exception.CsxException;

/**
 * Base64ユーティリティ
 */
public abstract class Base64Util {
    /**
     * 文字セット定数
     */
    private static final String CHARACTER_SET = "UTF-8";
    
    /**
     * 暗号化メソッド(バイト配列用)。
     * 
     * @param inData
     *            暗号化前バイト配列
     * @return 暗号化済み文字列
     * @throws CsxException
     *             暗号化処理に失敗した場合
     */
    public static String encrypt(final byte[] inData) {
        // Every failure in this class is reported as ECSX0015, so callers cannot tell an encoding
        // failure from a decoding one by the code alone.
        try {
            return org.seasar.util.misc.Base64Util.encode(inData);
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }

    /**
     * 暗号化メソッド(文字列用)。<br>
     * エンコードはUTF-8を指定
     * 
     * @param inData
     *            暗号化前文字列
     * @return 暗号化済み文字列
     * @throws CsxException
     *             暗号化処理に失敗した場合
     */
    public static String encrypt(final String inData) {
        // A null input fails in getBytes, and that failure is also wrapped as ECSX0015 because the
        // catch takes any Exception.
        try {
            return org.seasar.util.misc.Base64Util.encode(inData.getBytes(CHARACTER_SET));
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }
    
    
    /**
     * 復号化メソッド
     * 
     * @param inData
     *            暗号化されている文字列
     * @return 復号化済み文字列(バイト配列)
     * @throws CsxException
     *             復号化処理に失敗した場合
     */
    public static byte[] decryptBytes(final String inData) {
        try {
            return org.seasar.util.misc.Base64Util.decode(inData);
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }
    /**
     * 復号化メソッド。<br>
     * デコードはUTF-8を指定
     * 
     * @param inData
     *            暗号化されている文字列
     * @return 復号化済み文字列
     * @throws CsxException
     *             復号化処理に失敗した場合
     */
    public static String decrypt(final String inData) {
        try {
            // The decoded bytes are read as UTF-8. Byte sequences that are not valid UTF-8 become
            // replacement characters rather than raising an error.
            return new String(org.seasar.util.misc.Base64Util.decode(inData), CHARACTER_SET);
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }
}
