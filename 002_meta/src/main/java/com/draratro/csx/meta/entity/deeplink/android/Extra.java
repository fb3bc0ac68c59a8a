package com.draratro.csx.meta.entity.deeplink.android;

import com.draratro.csx.meta.Entity;

/**
 * param extras for deep link.
 */
public class Extra extends Entity {

    /**
     * the type value of extras.
     */
    public String type;

    /**
     * extra key
     */
    public String key;
}
