/*
 * Android deep-link parameter holding a store URL and an Intent description.
 */
package com.draratro.csx.meta.entity.deeplink.android;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

public class AndroidDeepLinkParam extends DeepLinkParam {

    public String storeUrl;
    public Intent intent;
}
