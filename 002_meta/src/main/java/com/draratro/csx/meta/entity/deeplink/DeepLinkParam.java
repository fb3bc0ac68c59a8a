/*
 * Empty Identifier base for deep-link parameters, extended by AndroidDeepLinkParam.
 */
package com.draratro.csx.meta.entity.deeplink;

import com.draratro.csx.meta.Identifier;

public class DeepLinkParam extends Identifier {
    // do nothing
}
