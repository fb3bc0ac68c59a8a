/*
 * Extra holding one String value, tagged "es"; ComponentNameExtra and UriExtra extend it and
 * overwrite the tag.
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * String Extra
 */
public class StringExtra extends Extra {

    /**
     * null
     */
    public String value;

    public StringExtra(){
        this.type = "es";
    }

}
