/*
 * Stand-in for the Seasar cipher context (no registry serves Seasar): hands out ciphers of one
 * algorithm and key.
 */
package org.seasar.util.crypto;

import javax.crypto.Cipher;

public interface CipherContext {

    Cipher getEncryptCipher();

    Cipher getDecryptCipher();
}
