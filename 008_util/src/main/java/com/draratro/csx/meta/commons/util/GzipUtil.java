/*
 * Gzip-compresses a string's UTF-8 bytes entirely in memory and returns the compressed bytes.
 */
package com.draratro.csx.meta.commons.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

/**
 * gzip圧縮ユーティリティクラス。
 */
public abstract class GzipUtil {

    /**
     * 文字列をUTF-8のバイト列としてgzip圧縮する
     *
     * @param str 圧縮対象文字列
     * @return byte[] 圧縮結果
     * @throws IOException 圧縮に失敗した場合
     */
    public static byte[] compless(String str) throws IOException {
        final ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();

        InputStream input = null;
        OutputStream output = null;
        try {
            output = new GZIPOutputStream(new BufferedOutputStream(byteOutput));
            input = new BufferedInputStream(new ByteArrayInputStream(str.getBytes("UTF-8")));

            IOUtils.copy(input, output);
            output.flush();
        } finally {
            // Closing the GZIPOutputStream writes the gzip trailer and flushes the buffer into
            // byteOutput, which flush alone does not do. The array must therefore be read after
            // this finally block.
            IOUtils.closeQuietly(output);
            IOUtils.closeQuietly(input);
        }

        return byteOutput.toByteArray();
    }
}
