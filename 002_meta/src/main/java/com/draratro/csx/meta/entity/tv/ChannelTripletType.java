/*
 * Triplet kinds, stored by name in the ten-character type column of ChannelTriplet.
 */
package com.draratro.csx.meta.entity.tv;

/**
 * Triplet 種別.
 */
public enum ChannelTripletType {

    DVBT,
    DVBS,
    DVBC,
    ATSC,

    ISDB,
    ISDBT,
    ISDBBS,
    ISDBCS,
    DVBSJ;
}
