/*
 * A SimpleDateFormat fixed to the UTC time zone at construction, so formatting and parsing ignore
 * the JVM default zone.
 */
package com.draratro.csx.meta.commons.util;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * SimpleDateFormatUTC
 * 日付、時間のフォーマットをUTCとして扱うクラス
 */
public class SimpleDateFormatUTC extends SimpleDateFormat {

    public SimpleDateFormatUTC(String dateFormat) {
        super(dateFormat);

        // タイムゾーンをUTCに変更
        setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
