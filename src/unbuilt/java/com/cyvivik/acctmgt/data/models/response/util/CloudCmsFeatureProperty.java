/*
 * Describes one plan feature with text, identifiers, allowance strings and a metered-usage flag.
 * The full constructor sets thirteen fields. The no-arg constructor sets only placeholder
 * defaults. Getters expose every field and no setters are shown.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsFeatureProperty {

    public String title;
    public String name;
    public String sku;
    public String type;
    public String description;
    public String groupId;
    /**
     * The gigs and minutes allowances are both Strings, so any numeric display or arithmetic must
     * parse them first.
     */
    public String gigs;
    public String minutes;
    public String featureImage;
    /**
     * This is a boxed Boolean. The full constructor may store null here, and unboxing that null
     * throws a NullPointerException.
     */
    public Boolean hasMeteredUsage;
    public String zone;
    public String zoneDescription;
    public String groupType;

    /**
     * Thirteen of the parameters are copied into fields of the same name. Most of them are
     * Strings, so the argument order is not checked by the compiler.
     */
    public CloudCmsFeatureProperty(String title, String name, String sku, String type, String description, String groupId, String gigs, String minutes, String featureImage, Boolean hasMeteredUsage, String zone, String zoneDescription, String groupType, String color) {
        this.title = title;
        this.name = name;
        this.sku = sku;
        this.type = type;
        this.description = description;
        this.groupId = groupId;
        this.gigs = gigs;
        this.minutes = minutes;
        this.featureImage = featureImage;
        this.hasMeteredUsage = hasMeteredUsage;
        this.zone = zone;
        this.zoneDescription = zoneDescription;
        this.groupType = groupType;
    }

    /**
     * Only zone and hasMeteredUsage get values here: a dash placeholder and false. Every other
     * field stays null, so getters such as getName return null on an object built this way.
     */
    public CloudCmsFeatureProperty() {
        this.zone = "------";
        this.hasMeteredUsage = false;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGigs() {
        return gigs;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public Boolean getHasMeteredUsage() {
        return hasMeteredUsage;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public String getGroupType() {
        return groupType;
    }
}
