/*
 * Extra holding a list of Float values, tagged "efa" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

import java.util.List;

/**
 * float[] Extra
 */
public class FloatArrayExtra extends Extra {

    public List<Float> value;

    public FloatArrayExtra(){
        this.type = "efa";
    }

}
