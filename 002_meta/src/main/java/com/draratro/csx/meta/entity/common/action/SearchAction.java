/*
 * Action whose parameter is a ContentApiLink, the same shape as FeedAction.
 */
package com.draratro.csx.meta.entity.common.action;

public class SearchAction extends Action {
    public ContentApiLink param;
}
