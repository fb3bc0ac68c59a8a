/*
 * Extra CoreTV launch settings: a launch mode, a launchBy value, and one nested app-name/value
 * attribute.
 */
package com.draratro.csx.meta.entity.deeplink.biv;

import com.draratro.csx.meta.Entity;

public class TvExtra extends Entity {
	// CoreTVの場合の追加パラメータ
	public String launchMode;
	public String launchBy;
	public Attr attrMap;

	public static class Attr extends Entity {
		public String appName;
		public String value;
	}

}
