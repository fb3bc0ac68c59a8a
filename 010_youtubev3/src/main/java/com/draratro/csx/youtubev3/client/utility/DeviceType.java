package com.draratro.csx.youtubev3.client.utility;

public class DeviceType {

    public enum DeviceTypeEnum {

        CORETV_TEST("CoretvTest"),
        CSX_CSS_TV("CSX_CSS_TV"),
        CORETV_TEXTSEARCH("CoreTV_TextSearch"),

        ANDROID_PHONE_TVS("AndroidPhone_TVSideView"),
        ANDROID_TABLET_TVS("AndroidTablet_TVSideView"),
        ANDROID_PHONE_SONY_ENTRANCE("AndroidPhone_SonyEntrance"),
        IPHONE_TVS("iPhone_TVSideView"),
        IPAD_TVS("iPad_TVSideView"),
        WIN8_TABLET_TVS("Win8Tablet_TVSideView"),

        BDP_CROSS_SERVICE_SEARCH("BDP_CrossServiceSearch"),
        BDV_CROSS_SERVICE_SEARCH("BDV_CrossServiceSearch"),
        GOOGLE_TV_CROSS_SERVICE_SEARCH("GoogleTV_CrossServiceSearch"),
        CORETV_DIAL("CoreTV_DIAL"),
        BDP_DIAL("BDP_DIAL"),
        BDV_DIAL("BDV_DIAL"),

        CORETV_DISCOVER("CoreTV_Discover"),
        CORETV_HOME("CoreTV_Home"),

        // for Meta Search
        ANDROIDPHONE_METASEARCH("AndroidPhone_MetaSearch"),
        IPHONE_METASEARCH("iPhone_MetaSearch");

        private String name;

        private DeviceTypeEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Linear match on the wire name, not the constant name; returns null when nothing matches,
         * including for a null name.
         */
        public static DeviceTypeEnum getType(String name) {
            DeviceTypeEnum type = null;
            for (DeviceTypeEnum deviceTypeEnum : DeviceTypeEnum.values()) {
                if (deviceTypeEnum.getName().equals(name)) {
                    type = deviceTypeEnum;
                    break;
                }
            }
            return type;
        }
    }

    private DeviceTypeEnum type;
    private String version;

    /**
     * Constructor
     */
    public DeviceType() {
        // nothing to do.
    }

    /**
     * Initialize with a DeviceTypeEnum
     * 
     * @param type DeviceTypeEnum
     */
    public DeviceType(DeviceTypeEnum type) {
        setType(type);
    }

    /**
     * Initialize with a String (like "CoretvTest/4")
     * 
     * @param deviceType
     */
    public DeviceType(String deviceType) {
        // Null or empty input leaves both type and version null.
        if (deviceType == null || deviceType.isEmpty()) {
            return;
        }

        // "CoretvTest/4" gives type CORETV_TEST and version "4"; a name with no slash leaves
        // version null.
        String[] splitedDeviceType = deviceType.split("/");
        type = DeviceTypeEnum.getType(splitedDeviceType[0]);

        // The version is kept only for exactly one slash; "A/1/2" keeps the type but drops the
        // version.
        if (splitedDeviceType.length == 2) {
            this.version = splitedDeviceType[1];
        }
    }

    /**
     * Create a DeviceType from a String
     * 
     * @see DeviceType#DeviceType(String)
     * @param deviceType
     * @return a DeviceTypeObject
     */
    public static DeviceType fromString(String deviceType) {
        return new DeviceType(deviceType);
    }

    /**
     * Create a String (like "CoretvTest/4")
     */
    @Override
    public String toString() {
        // An unknown or unset type yields null even when a version is set, so the string form does
        // not round-trip unknown names.
        if (type == null) {
            return null;
        }

        String result = type.getName();

        if (version != null && !version.isEmpty()) {
            result += "/" + version;
        }

        return result;
    }

    /**
     * Set device type. Generally prefer a DeviceTypeEnum member !
     * 
     * @param type
     */
    public void setType(DeviceTypeEnum type) {
        this.type = type;
    }

    /**
     * Set device type. If you want to manipulate DeviceType as it was a String Use with caution
     * 
     * @param type
     */
    public void setType(String type) {
        this.type = DeviceTypeEnum.getType(type);
    }

    /**
     * Get device type
     * 
     * @return DeviceTypeEnum : null if setType(String) has been called with an unknown String
     */
    public DeviceTypeEnum getType() {
        return this.type;
    }

    /**
     * Get device type as a String
     * 
     * @return device type as a String
     */
    public String getTypeString() {
        if (type == null) {
            return null;
        }
        return type.getName();
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Throws NumberFormatException when the version is null or not a plain integer.
     */
    public int getVersionInt() {
        return Integer.parseInt(this.version);
    }

    /**
     * Only the CoreTV and CSX_CSS_TV entries count as TV; every other known type returns false.
     */
    public Boolean isTV() {
        Boolean isTv;

        // Switching on a null type throws NullPointerException, so an unknown device string must
        // be checked with getType() first.
        switch (type) {
            case CORETV_TEST:
            case CSX_CSS_TV:
            case CORETV_TEXTSEARCH:
            case CORETV_DIAL:
            case CORETV_DISCOVER:
            case CORETV_HOME:
                isTv = true;
                break;
            default:
                isTv = false;
                break;
        }

        return isTv;
    }

    public Boolean isTVSideView() {
        Boolean isTvSideView;

        switch (type) {
            case ANDROID_PHONE_TVS:
            case ANDROID_TABLET_TVS:
            case IPHONE_TVS:
            case IPAD_TVS:
            case WIN8_TABLET_TVS:
                isTvSideView = true;
                break;
            default:
                isTvSideView = false;
                break;
        }

        return isTvSideView;
    }
}
