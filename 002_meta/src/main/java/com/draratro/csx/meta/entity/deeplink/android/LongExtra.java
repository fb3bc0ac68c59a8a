/*
 * Extra holding a single Long value, tagged "el" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * Long Extra
 */
public class LongExtra extends Extra {

    public Long value;

    public LongExtra(){
        this.type = "el";
    }
}
