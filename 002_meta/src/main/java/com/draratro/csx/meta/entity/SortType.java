/*
 * Lists the supported sort orders, each pairing a wire string, the field sorted on and an
 * ascending or descending direction; fromString turns a wire string back into its constant.
 */
package com.draratro.csx.meta.entity;

public enum SortType {
    BY_TIME_ASC("by_time_asc","time",Order.ASC),
    BY_EPISODE_ASC("by_episode_asc","episode",Order.ASC),
    BY_TIME_DSC("by_time_dsc","time",Order.DSC),
    BY_EPISODE_DSC("by_episode_dsc","episode",Order.DSC),
    BY_PUBLISHED_DSC("by_published_dsc","published",Order.DSC),
    BY_RELEVANCE_DSC("by_relevance_dsc","relevance",Order.DSC),
    BY_VIEWCOUNT_DSC("by_viewcount_dsc","viewcount",Order.DSC),
    BY_RATING_DSC("by_rating_dsc","rating",Order.DSC);
    private final String str;
    /**
     * Values repeat across constants: "time" belongs to both BY_TIME_ASC and BY_TIME_DSC, so only
     * str tells them apart.
     */
    private final String by;
    private final Order order;
    SortType(String str, String by,Order order) {
        this.str = str;
        this.by = by;
        this.order = order;
    }

    public String getStr() {
        return str;
    }

    public String getBy() {
        return by;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Scans the constants for an exact, case-sensitive match on str: "by_rating_dsc" gives
     * BY_RATING_DSC, while "BY_RATING_DSC" or any unknown string throws IllegalArgumentException.
     */
    public static SortType fromString(String sort){
        if(null == sort){
            throw new NullPointerException("sort is null");
        }
        SortType ret = null;
        final SortType[] values = SortType.values();
        for(SortType value: values){
            if(value.getStr().equals(sort)){
                ret = value;
                break;
            }
        }
        if(null == ret){
            throw new IllegalArgumentException("No such enum : "+sort);
        }
        return ret;
    }

    public enum Order {
        ASC,
        DSC
    }
}
