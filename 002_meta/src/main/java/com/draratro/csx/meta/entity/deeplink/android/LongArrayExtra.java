/*
 * Extra holding a list of Long values, tagged "ela" by its constructor.
 */
package com.draratro.csx.meta.entity.deeplink.android;

import java.util.List;

/**
 * long[] Extra
 */
public class LongArrayExtra extends Extra {

    public List<Long> value;

    public LongArrayExtra(){
        this.type = "ela";
    }

}
