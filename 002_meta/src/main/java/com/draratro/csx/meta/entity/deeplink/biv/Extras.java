/*
 * Groups the extras of a Biv deep link: one for CoreTV and one for bdp.
 */
package com.draratro.csx.meta.entity.deeplink.biv;

import com.draratro.csx.meta.Entity;

public class Extras extends Entity {
	public TvExtra coreTv;
	public BdpExtra bdp;
}
