package com.draratro.csx.meta.entity.deeplink.android;

/**
 * Boolean Extra
 */
public class BooleanExtra extends Extra {

    /**
     * false or true.
     */
    public Boolean value;

    /**
     * The type code is fixed in the constructor; each Extra subclass sets its own.
     */
    public BooleanExtra(){
        this.type = "ez";
    }
}
