/*
 * Link subtype with no fields of its own, typing DialAction's parameter.
 */
package com.draratro.csx.meta.entity.common.action;

import com.draratro.csx.meta.entity.Link;

public class DialLink extends Link {
    // do nothing
}
