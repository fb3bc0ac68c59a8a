/*
 * Encrypts and decrypts text with AES through one CipherContext that is built when the class
 * loads. The key is taken from the csx.encrypt.key system property if it is set at that moment,
 * otherwise from createKey, and later changes to the property have no effect. Both methods wrap
 * any failure in CsxException ECSX0015, and decrypt can only reverse text produced under the same
 * key.
 */
package com.draratro.csx.meta.commons.util;

import com.draratro.csx.meta.commons.exception.CsxException;

import org.seasar.util.crypto.CipherContext;
import org.seasar.util.crypto.CipherPoolUtil;
import org.seasar.util.crypto.impl.CipherContextImpl;

/**
 * 暗号化ユーティリティクラス。このロジックはFramework内部向けのモノです。<br>
 * Keyはシステムプロパティ{@link #KEY_PROPERTY}で指定できます（128ビット、16文字）。<br>
 * 必要があれば、Framework利用者向けにParameter([Algorithm][ビット数][文字セット])の外部化をご検討ください。
 */
public abstract class EncryptUtil {

    /** 文字セット */
    private static final String CHARSET = "UTF-8";
    
    /** Algorithm */
    private static final String ALGORITHM = "AES";
    
    /** ビット幅 */
    private static final int BIT_RANGE = 128;

    /** Keyを登録するシステムプロパティ名（未設定時は固定Key） */
    public static final String KEY_PROPERTY = "csx.encrypt.key";

    /** AES CipherContext */
    private static final CipherContext CONTEXT = new CipherContextImpl(ALGORITHM,
            System.getProperty(KEY_PROPERTY, createKey(BIT_RANGE)));

    /**
     * 暗号化対象Key生成
     * 
     * @param range
     *            生成する幅
     * @return 生成済みKeyの文字列
     */
    private static String createKey(final int range) {
        // range / 8 bytes, so 128 bits gives 16 bytes holding the values 1 through 16 in order.
        byte[] key = new byte[range / 8];
        for ( int i = 0; i < key.length; i++ ) {
            key[i] = (byte) (i + 1);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(key);
    }

    /**
     * 暗号化メソッド
     * 
     * @param text
     *            暗号化対象文字列
     * @return 暗号化結果
     */
    public static String encrypt(final String text) {
        try {
            // Text is turned into bytes as UTF-8 before encryption, and decrypt uses the same
            // charset, so the two calls round-trip.
            return CipherPoolUtil.encryptoText(CONTEXT, text, CHARSET);
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }

    /**
     * 復号化メソッド
     * 
     * @param text
     *            暗号化対象文字列
     * @return 復号化結果
     */
    public static String decrypt(final String text) {
        try {
            return CipherPoolUtil.decryptoText(CONTEXT, text, CHARSET);
        } catch (final Exception e) {
            throw new CsxException("ECSX0015", e);
        }
    }
}
