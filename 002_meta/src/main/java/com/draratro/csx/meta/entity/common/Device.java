/*
 * Identifier holding a device's id and type as plain strings.
 */
package com.draratro.csx.meta.entity.common;

import com.draratro.csx.meta.Identifier;

public class Device extends Identifier {
    public String deviceId;
    public String deviceType;

}
