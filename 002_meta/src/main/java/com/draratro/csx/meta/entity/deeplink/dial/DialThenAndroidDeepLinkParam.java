package com.draratro.csx.meta.entity.deeplink.dial;

import com.draratro.csx.meta.entity.deeplink.android.AndroidDeepLinkParam;

public class DialThenAndroidDeepLinkParam extends DialDeepLinkParam {

	/**
	 * Holds the Android link that is used after the DIAL step; it may be null.
	 */
	public AndroidDeepLinkParam android;

}
