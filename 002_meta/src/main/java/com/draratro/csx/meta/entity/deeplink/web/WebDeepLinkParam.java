/*
 * Web deep link made only of a target url.
 */
package com.draratro.csx.meta.entity.deeplink.web;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

public class WebDeepLinkParam extends DeepLinkParam {

	public String url;
}
