/*
 * Holds one java.lang.Boolean result, which may be null, as an Entity.
 */
package com.draratro.csx.meta;

/**
 * Association Boolean.
 */
public class Boolean extends Entity{

    public Boolean() {
    }

    public Boolean(java.lang.Boolean b) {
        this.result = b;
    }

    public java.lang.Boolean result;
}
