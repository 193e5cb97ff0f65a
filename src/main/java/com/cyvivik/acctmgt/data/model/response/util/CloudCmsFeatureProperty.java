package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsFeatureProperty {

    private String title;
    private String name;
    private String sku;
    private String type;
    private String description;
    private String groupId;
    private String gigs;
    private String minutes;
    private String zoneDescription;
    private String featureImage;
    /**
     * hasMeteredUsage and zone are final, so every constructor must assign them. The other fields
     * stay null unless passed in.
     */
    private final Boolean hasMeteredUsage;
    private final String zone;
    private String groupType;

    /**
     * Arguments are positional and mostly adjacent Strings, so a swap still compiles. Note that
     * featureImage comes before hasMeteredUsage and zone, and zoneDescription comes after zone,
     * which differs from the field order above.
     */
    public CloudCmsFeatureProperty(String title, String name, String sku, String type,
                                   String description, String groupId, String gigs, String minutes,
                                   String featureImage, Boolean hasMeteredUsage, String zone, String zoneDescription,
                                   String groupType,
                                   String pieChart) {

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
     * With no arguments, zone holds the placeholder "------" and hasMeteredUsage is false. Every
     * other field, including zoneDescription, stays null.
     */
    public CloudCmsFeatureProperty() {
        this.zone = "------";
        this.hasMeteredUsage = false;
    }

    /**
     * @return title
     * The title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return name
     * The name.
     */
    public String getName() {
        return name;
    }

    /**
     * name is the only field that can change after construction.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return sku
     * The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * @return type
     * The type.
     */
    public String getType() {
        return type;
    }

    /**
     * @return description
     * The description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return groupId
     * The groupId
     */

    public String getGroupId() {
        return groupId;
    }

    /**
     * @return gigs
     * The gigs
     */

    public String getGigs() {
        return gigs;
    }

    /**
     * @return minutes
     * The minutes
     */

    public String getMinutes() {
        return minutes;
    }

    /**
     * @return featureImage
     * The featureImage
     */

    public String getFeatureImage() {
        return featureImage;
    }

    /**
     * @return hasMeteredUsage
     * The hasMeteredUsage flag
     */

    public Boolean getHasMeteredUsage() {
        return hasMeteredUsage;
    }

    /**
     * @return zone
     * The zone
     */

    public String getZone() {
        return zone;
    }


    /**
     * @return zoneDescription
     * The zone description
     */

    public String getZoneDescription() {
        return zoneDescription;
    }

    /**
     * @return groupType
     * The group type
     */

    public String getGroupType() {
        return groupType;
    }
}
