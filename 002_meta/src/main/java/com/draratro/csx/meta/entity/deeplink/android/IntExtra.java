/*
 * Extra holding a single Integer value, tagged "ei" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * Integer Extra
 */
public class IntExtra extends Extra {

    public Integer value;

    public IntExtra(){
        this.type = "ei";
    }
}
