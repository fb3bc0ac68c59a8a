/*
 * Dial deep link that also carries an iOS deep link.
 */
package com.draratro.csx.meta.entity.deeplink.dial;

import com.draratro.csx.meta.entity.deeplink.ios.IosDeepLinkParam;

public class DialThenIosDeepLinkParam extends DialDeepLinkParam {

	public IosDeepLinkParam ios;
}
