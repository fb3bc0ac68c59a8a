/*
 * Extra holding a list of Integer values, tagged "eia" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

import java.util.List;

/**
 * int[] Extra
 */
public class IntArrayExtra extends Extra {

    public List<Integer> value;

    public IntArrayExtra(){
        this.type = "eia";
    }

}
