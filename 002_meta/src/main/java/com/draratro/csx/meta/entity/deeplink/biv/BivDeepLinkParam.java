/*
 * Deep link parameters of the Biv kind. It carries service, category, asset and option ids, a url,
 * and nested Extras.
 */
package com.draratro.csx.meta.entity.deeplink.biv;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

public class BivDeepLinkParam extends DeepLinkParam {
	public String version;
	public String serviceType;
	public String uiBundle;
	public String serviceId;
	public String categoryId;
	public String assetId;
	public String optionId;
	public String url;
	/**
	 * Holds the CoreTV and bdp extras.
	 */
	public Extras extras;

}
