/*
 * Action whose parameter is a ContentApiLink, the same shape as SearchAction.
 */
package com.draratro.csx.meta.entity.common.action;

public class FeedAction extends Action {
    public ContentApiLink param;
}
