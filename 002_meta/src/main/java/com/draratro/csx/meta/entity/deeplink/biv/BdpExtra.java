/*
 * Plain holder for a boot type and a parameter, stored in Extras.bdp.
 */
package com.draratro.csx.meta.entity.deeplink.biv;

import com.draratro.csx.meta.Entity;

public class BdpExtra extends Entity {
	public String bootType;
	public String param;
}
