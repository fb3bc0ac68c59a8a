/*
 * Turns ids into name-based (version 3, MD5) UUID strings, so the same input always gives the same
 * UUID. Each method puts a fixed prefix in front of its input, and null or empty input gives null.
 */
package com.draratro.csx.meta.commons.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * CMSのIdを変換するためのクラス． このクラスは何度実行しても同じ結果になる．
 */
public class IdConverter {

    private static final String GRACENOTE = "GRACENOTE";
    
    private static final String CSX = "CSX";

    /**
     * GRACENOTEをプレフィックスとして付けたIdから名前ベースのUUID文字列を生成する
     */
    public static String convertId1ToId2(final String id1) {
        if (StringUtils.isEmpty(id1)) {
            return null;
        }
        // プレフィックスをつなぐ
        final String text = GRACENOTE + id1;
        // byte に展開する
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // この UUID 生成は java runtime 毎に同じ文字列に対して同じ結果を生成する
        return UUID.nameUUIDFromBytes(bytes).toString();
    }
    
    /**
     * CSXをプレフィックスとして付けたContributor名から名前ベースのUUID文字列を生成する
     */
    public static String convertContributorNameToId2(final String contributorName) {
    	if(StringUtils.isEmpty(contributorName)) {
    		return null;
    	}
    	// The CSX prefix keeps contributor UUIDs apart from those of ids carrying the GRACENOTE
    	// prefix, even when the raw strings are equal.
    	final String text = CSX + contributorName;

    	final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    	return UUID.nameUUIDFromBytes(bytes).toString();
    }
    
    /**
     * GRACENOTEをプレフィックスとして付けたGroupRefIdから名前ベースのUUID文字列を生成する
     */
    public static String convertGroupRefIdToUuid(final Integer groupRefId) {
        if(null == groupRefId) {
            return null;
        }
        // For example, 42 becomes the text "GRACENOTE42".
        final String text = GRACENOTE + String.valueOf(groupRefId);
        
        // This uses the default charset, unlike the other methods, but digits and the ASCII prefix
        // encode to the same bytes in any ASCII-compatible charset.
        final byte[] bytes = text.getBytes();
        return UUID.nameUUIDFromBytes(bytes).toString();
    }
    
}
