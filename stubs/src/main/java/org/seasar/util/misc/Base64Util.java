/*
 * Stand-in for the Seasar Base64 utility (no registry serves Seasar), handed on to java.util.Base64.
 */
package org.seasar.util.misc;

import java.util.Base64;

public abstract class Base64Util {

    public static String encode(final byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(final String text) {
        return Base64.getDecoder().decode(text);
    }
}
