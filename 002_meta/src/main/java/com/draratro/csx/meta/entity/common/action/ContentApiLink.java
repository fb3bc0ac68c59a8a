/*
 * Link that also carries a content number; FeedAction and SearchAction use it as their parameter.
 */
package com.draratro.csx.meta.entity.common.action;

import com.draratro.csx.meta.entity.Link;

public class ContentApiLink extends Link {
    public Integer contentNumber;
}
