/*
 * Extra holding a single Float value, tagged "ef" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * Float Extra
 */
public class FloatExtra extends Extra {

    public Float value;

    public FloatExtra(){
        this.type = "ef";
    }
}
