/*
 * Stand-in for the Seasar cipher utility (no registry serves Seasar): text in, cipher text as
 * Base64 out, and back.
 */
package org.seasar.util.crypto;

import java.util.Base64;

public abstract class CipherPoolUtil {

    public static String encryptoText(final CipherContext context, final String text, final String encoding) throws Exception {
        return Base64.getEncoder().encodeToString(context.getEncryptCipher().doFinal(text.getBytes(encoding)));
    }

    public static String decryptoText(final CipherContext context, final String text, final String encoding) throws Exception {
        return new String(context.getDecryptCipher().doFinal(Base64.getDecoder().decode(text)), encoding);
    }
}
