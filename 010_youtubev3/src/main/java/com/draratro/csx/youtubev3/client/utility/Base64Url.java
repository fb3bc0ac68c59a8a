/*
 * Converts between standard Base64 text from Base64Util and a URL-safe form: '+' and '/' become
 * '-' and '_', and trailing '=' padding is dropped; decrypt reverses these steps before passing
 * the string back to Base64Util.
 */
package com.draratro.csx.youtubev3.client.utility;

import com.draratro.csx.meta.commons.util.Base64Util;

public class Base64Url {
    private final static String CHARACTER_SET = "UTF-8";

    // for decrypt
    private final static String PADDING[] = {"", "===", "==", "="};

    /*
     * (base64 + url-unsafe + padding)->(base64 + url-safe + no padding)
     */
    public static String encrypt(byte[] data) {
        String encoded = Base64Util.encrypt(data);
        encoded = encoded.replace('+', '-').replace('/', '_').replaceFirst("=*$", "");
        return encoded;
    }

    public static String encrypt(String string) throws Exception {
        return encrypt(string.getBytes(CHARACTER_SET));
    }

    public static byte[] decryptBytes(String string) throws Exception {
        return decrypt(string).getBytes(CHARACTER_SET);
    }

    /*
     * (base64 + url-safe + no padding)->(base64 + url-unsafe + padding)
     */
    public static String decrypt(String string) {
        string = string.replace('-', '+').replace('_', '/');
        // Padding is restored from the length modulo 4, so a 6-character string gives 6 % 4 = 2
        // and gets "==" appended.
        string = string.concat(PADDING[string.length() % 4]);
        return Base64Util.decrypt(string);
    }
}
