/*
 * Action subtype whose only added field is its DialLink parameter.
 */
package com.draratro.csx.meta.entity.common.action;

public class DialAction extends Action {
    public DialLink param;
}
