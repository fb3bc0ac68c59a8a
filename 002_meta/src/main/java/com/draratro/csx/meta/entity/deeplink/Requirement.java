/*
 * Identifier holding minimum and maximum version strings together with a deep-link parameter.
 */
package com.draratro.csx.meta.entity.deeplink;

import com.draratro.csx.meta.Identifier;

public class Requirement extends Identifier {

    public String minVersion;
    public String maxVersion;
    public DeepLinkParam deepLink;
}
