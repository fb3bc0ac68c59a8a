package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.Entity;

/**
 * Location.
 * 地域情報（ユーザのロケーション情報ではない）.
 */
public class Location extends Entity {

    /** 国. */
    public String country;
    /** 市. */
    public String city;
    /** 郵便番号. */
    public String zipCode;
    /** タイムゾーン. */
    public String timeZone;
    /** タイムゾーンUTC. */
    public String timeUtc;
}
