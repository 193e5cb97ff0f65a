/*
 * Describes one group of mobile hotspot features, keyed by a group type string, with its quota
 * text, price, name, member features and whether it is current. There are no setters, so every
 * value comes from one of the two constructors.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import java.util.List;

public class MobileHotspotGroupedTypeFeature {

    private boolean isCurrent;
    private final String groupType;
    private String quota;
    private int price;
    private String name;
    private List<MobileHotspotGroupedFeature> mobileHotspotGroupedFeatureList;

    public MobileHotspotGroupedTypeFeature(String groupType, String quota, int price, String name, List<MobileHotspotGroupedFeature> mobileHotspotGroupedFeatureList, boolean isCurrent) {
        this.groupType = groupType;
        this.quota = quota;
        this.price = price;
        this.name = name;
        this.mobileHotspotGroupedFeatureList = mobileHotspotGroupedFeatureList;
        this.isCurrent = isCurrent;
    }

    /**
     * Sets only the group type. Quota, name and the feature list stay null and price stays 0, so
     * getter callers must handle those defaults.
     */
    public MobileHotspotGroupedTypeFeature(String groupType) {
        this.isCurrent = false;
        this.groupType = groupType;
    }

    public String getGroupType() {
        return groupType;
    }

    public List<MobileHotspotGroupedFeature> getMobileHotspotGroupedFeatureList() {
        return mobileHotspotGroupedFeatureList;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getQuota() {
        return quota;
    }

    public boolean isCurrent() {
        return isCurrent;
    }
}
