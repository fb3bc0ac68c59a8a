/*
 * StringExtra whose constructor overwrites the inherited "es" tag with "eu".
 */
package com.draratro.csx.meta.entity.deeplink.android;

/**
 * URI Extra
 */
public class UriExtra extends StringExtra{

    public UriExtra(){
        this.type = "eu";
    }
}
