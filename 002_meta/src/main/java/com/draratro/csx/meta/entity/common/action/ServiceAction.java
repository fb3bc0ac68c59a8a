/*
 * Action whose parameter is a plain Link rather than a Link subtype.
 */
package com.draratro.csx.meta.entity.common.action;

import com.draratro.csx.meta.entity.Link;

public class ServiceAction extends Action {
    public Link param;
}
