/*
 * A Dial deep link holds system and app Requirement values and a nested DeepLinkParam. Subclasses
 * add a platform-specific link.
 */
package com.draratro.csx.meta.entity.deeplink.dial;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;
import com.draratro.csx.meta.entity.deeplink.Requirement;

public class DialDeepLinkParam extends DeepLinkParam {

	public Requirement systemRequirement;
	public Requirement appRequirement;
	public DeepLinkParam deepLink;

}
