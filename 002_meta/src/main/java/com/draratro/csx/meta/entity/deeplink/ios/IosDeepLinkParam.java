/*
 * iOS deep link made of a required url, a list of query strings and a store url.
 */
package com.draratro.csx.meta.entity.deeplink.ios;

import com.draratro.csx.meta.entity.deeplink.DeepLinkParam;

import java.util.List;

import javax.persistence.Column;

public class IosDeepLinkParam extends DeepLinkParam {

	/**
	 * Column metadata caps url at 2048 characters and marks it not null and non-unique.
	 */
	@Column(length = 2048, nullable = false, unique = false)
	public String url;

	public List<String> queries;

	public String storeUrl;

}
