/*
 * Stand-in for the Seasar utility of this name (no registry serves Seasar): the members that this
 * project calls, handed on to commons-lang3.
 */
package org.seasar.util.lang;

import org.apache.commons.lang3.StringUtils;

public abstract class StringUtil {

    public static boolean isEmpty(final String text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(final String text) {
        return StringUtils.isNotEmpty(text);
    }

    public static boolean isBlank(final String text) {
        return StringUtils.isBlank(text);
    }
}
