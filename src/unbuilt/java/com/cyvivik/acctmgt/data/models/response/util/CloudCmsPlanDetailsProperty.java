/*
 * Holds one plan's content record (display text, SKU, flags and legal copy) as public fields,
 * filled once by a single constructor and read back through plain accessors. There are no setters,
 * but every field is public, so code holding an instance can still change any value directly. The
 * four flags are Boolean wrappers, so each can be null, and unboxing one in a condition then
 * throws NullPointerException.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsPlanDetailsProperty {

    public String title;
    public String name;
    public String sku;
    public String description;
    public String details;
    public String features;
    public String iconLabel;
    public String iconUnit;
    public String dataDescription;
    public String catoDescription;
    public String salesPitch;
    public String salesPitchSubheader;
    /**
     * Declared before appliesForGroupSaveDiscount, but the constructor takes the two flags in the
     * opposite order.
     */
    public Boolean appliesForAutoPayDiscount;
    public Boolean appliesForGroupSaveDiscount;
    public Boolean hasInternationalData;
    public String legal;
    public String legalShort;
    public String descriptionShort;
    public String speed;
    public Boolean hasMobileHotspot;

    /**
     * Arguments are positional, and the constructor takes appliesForGroupSaveDiscount before
     * appliesForAutoPayDiscount. A caller that follows the field order swaps the two discount
     * flags without any compile error, because both are Boolean. Every value is stored as passed,
     * with no null checks or defaults.
     */
    public CloudCmsPlanDetailsProperty(String title, String name, String sku, String description, String details,
                                       String features, String iconLabel, String iconUnit, String dataDescription,
                                       String catoDescription, String salesPitch, String salesPitchSubheader,
                                       Boolean appliesForGroupSaveDiscount, Boolean appliesForAutoPayDiscount,
                                       Boolean hasInternationalData, String legal, String legalShort,
                                       String descriptionShort, String speed, Boolean hasMobileHotspot) {
        this.title = title;
        this.name = name;
        this.sku = sku;
        this.description = description;
        this.details = details;
        this.features = features;
        this.iconLabel = iconLabel;
        this.iconUnit = iconUnit;
        this.dataDescription = dataDescription;
        this.catoDescription = catoDescription;
        this.salesPitch = salesPitch;
        this.salesPitchSubheader = salesPitchSubheader;
        this.appliesForAutoPayDiscount = appliesForAutoPayDiscount;
        this.appliesForGroupSaveDiscount = appliesForGroupSaveDiscount;
        this.hasInternationalData = hasInternationalData;
        this.legal = legal;
        this.legalShort = legalShort;
        this.descriptionShort = descriptionShort;
        this.speed = speed;
        this.hasMobileHotspot = hasMobileHotspot;
    }

    /**
     * This accessor and getAppliesForAutoPayDiscount read the same field, as do the two group-save
     * accessors below, so callers may use either name. Any null stored by the constructor comes
     * back unchanged.
     */
    public Boolean appliesForAutoPayDiscount() {
        return appliesForAutoPayDiscount;
    }

    public Boolean appliesForGroupSaveDiscount() {
        return appliesForGroupSaveDiscount;
    }

    public Boolean getAppliesForAutoPayDiscount() {
        return appliesForAutoPayDiscount;
    }

    public Boolean getAppliesForGroupSaveDiscount() {
        return appliesForGroupSaveDiscount;
    }

    public String getCatoDescription() {
        return catoDescription;
    }

    public String getDataDescription() {
        return dataDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getDetails() {
        return details;
    }

    public String getFeatures() {
        return features;
    }

    public String getIconLabel() {
        return iconLabel;
    }

    public String getIconUnit() {
        return iconUnit;
    }

    public String getLegal() {
        return legal;
    }

    public String getLegalShort() {
        return legalShort;
    }

    public String getName() {
        return name;
    }

    public String getSalesPitch() {
        return salesPitch;
    }

    public String getSalesPitchSubheader() {
        return salesPitchSubheader;
    }

    public String getSku() {
        return sku;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The two has-prefixed accessors return the stored Boolean as is, so a null flag reaches the
     * caller as null, not false.
     */
    public Boolean hasInternationalData() {
        return hasInternationalData;
    }

    public Boolean hasMobileHotspot() {
        return hasMobileHotspot;
    }

}
