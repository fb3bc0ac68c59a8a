/*
 * Stand-in for the Seasar cipher context (no registry serves Seasar): ciphers of javax.crypto for
 * an algorithm and a key text.
 */
package org.seasar.util.crypto.impl;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.seasar.util.crypto.CipherContext;

public class CipherContextImpl implements CipherContext {

    private final String algorithm;

    private final SecretKeySpec key;

    public CipherContextImpl(final String algorithm, final String key) {
        this.algorithm = algorithm;
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), algorithm);
    }

    @Override
    public Cipher getEncryptCipher() {
        return createCipher(Cipher.ENCRYPT_MODE);
    }

    @Override
    public Cipher getDecryptCipher() {
        return createCipher(Cipher.DECRYPT_MODE);
    }

    private Cipher createCipher(final int mode) {
        try {
            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(mode, key);
            return cipher;
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
