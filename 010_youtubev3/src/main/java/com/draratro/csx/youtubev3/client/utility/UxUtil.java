/*
 * Holds service name constants and strips the version suffix after the first "/" from a device
 * type string.
 */
package com.draratro.csx.youtubev3.client.utility;

public class UxUtil {


    public static final String SERVICE_QRIOCITY_VIDEO = "qriocity_video";
    public static final String SERVICE_BBC_IPLAYER = "bbc.iplayer";
    public static final String SERVICE_BBC_SPORT = "bbc.sport";
    public static final String SERVICE_BBC_NEWS = "bbc.news";

    public static String getDeviceTypeWithoutVersion(String deviceType) {
        String pureDeviceType = "";
        // Null or empty input yields an empty string; "CoretvTest/4" yields "CoretvTest", and a
        // value without "/" comes back whole.
        if (deviceType == null || deviceType.isEmpty()) {
            return pureDeviceType;
        }
        String[] splitedDeviceType = deviceType.split("/");
        pureDeviceType = splitedDeviceType[0];
        return pureDeviceType;
    }

}
