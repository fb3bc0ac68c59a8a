/*
 * Wraps hashing helpers: text digests through the seasar library, SHA-256 by default, and MD5 hex
 * digests of streams or byte arrays through Commons Codec.
 */
package com.draratro.csx.meta.commons.util;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.seasar.util.lang.StringUtil;

public abstract class MessageDigestUtil {
    public static final String DEFAULT_ALGORITHM = "SHA-256";

    public static String digest(final String text) {
        return digest(DEFAULT_ALGORITHM, text);
    }

    public static String digest(final String algorithm, final String text) {
        // Null, empty or whitespace-only text returns null instead of a digest.
        if (StringUtil.isBlank(text)) {
            return null;
        }
        return org.seasar.util.security.MessageDigestUtil.digest(algorithm, text);
    }
    
    public static String digestMd5(final InputStream data) throws IOException {
        // This reads the stream to its end and returns 32 lowercase hex characters.
        return DigestUtils.md5Hex(data);
    }
    
    public static String digestMd5(final byte[] data) throws IOException {
        // For the same bytes, this gives the same 32-character hex result as the stream form.
        return DigestUtils.md5Hex(data);
    }
}
