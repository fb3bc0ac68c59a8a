package com.draratro.csx.meta.entity.deeplink.dial;

import com.draratro.csx.meta.entity.deeplink.android.AndroidDeepLinkParam;

public class DialThenAndroidDeepLinkParam extends DialDeepLinkParam {

	/**
	 * This field has package-private access and no accessor, so the public-field binding used by
	 * sibling classes may not see it.
	 */
	AndroidDeepLinkParam android;

}
