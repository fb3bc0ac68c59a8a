package com.draratro.csx.meta;

import com.draratro.csx.meta.commons.util.CsxUtil;

import java.util.UUID;

/**
 * String helpers for the entity ids.
 */
public class StringUtil {

    /**
     * Snake case to camel case, e.g. "supplier_type" to "supplierType".
     */
    public static String toCamelCase(String str) {
        return CsxUtil.toCamelCase(str);
    }

    /**
     * Name-based UUID string of the text, the same in every run, as IdConverter computes it.
     */
    public static String createUuid(String text) {
        // Version 3 UUID from the MD5 of the text's bytes, e.g. "p1100-0001" for a zipcode entity;
        // null text throws.
        return UUID.nameUUIDFromBytes(text.getBytes()).toString();
    }
}
