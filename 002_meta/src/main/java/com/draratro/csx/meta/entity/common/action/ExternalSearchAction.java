/*
 * Action whose deep-link parameter may be any DeepLinkParam subtype, such as AndroidDeepLinkParam.
 */
package com.draratro.csx.meta.entity.common.action;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

public class ExternalSearchAction extends Action {
    public DeepLinkParam deeplink;
}
