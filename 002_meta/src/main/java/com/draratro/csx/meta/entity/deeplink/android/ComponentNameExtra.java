/*
 * StringExtra whose constructor overwrites the inherited type tag "es" with "ecn".
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * ComponentName Extra
 */
public class ComponentNameExtra extends StringExtra {

    public ComponentNameExtra(){
        this.type = "ecn";
    }
}
