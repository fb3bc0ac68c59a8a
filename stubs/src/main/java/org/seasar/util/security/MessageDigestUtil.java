/*
 * Stand-in for the Seasar digest utility (no registry serves Seasar): the lower-case hex digest of
 * a text, handed on to commons-codec.
 */
package org.seasar.util.security;

import org.apache.commons.codec.digest.DigestUtils;

public abstract class MessageDigestUtil {

    public static String digest(final String algorithm, final String text) {
        return new DigestUtils(algorithm).digestAsHex(text);
    }
}
