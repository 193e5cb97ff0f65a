/*
 * Holds one plan's CMS content. The constructor takes 22 values by position, copies each into a
 * field, and the accessors return them unchanged. Only the alert (planNotice) can be replaced
 * later, through setAlert. Flags are boxed Booleans read through has- or applies-style methods,
 * and the two discount flags also have get-style accessors that read the same fields.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsPlanDetailsProperty {

    private final String title;
    private final String name;
    private final String sku;
    private final String description;
    private final String details;
    private final String features;
    private final String iconLabel;
    private final String iconUnit;
    private final String dataDescription;
    private final String catoDescription;
    private final String salesPitch;
    private final String salesPitchSubheader;
    /**
     * Boxed flags: each can be null if the caller passed null, and then using one directly in an
     * if or a boolean expression throws NullPointerException on unboxing.
     */
    private final Boolean appliesForGroupSaveDiscount;
    private final Boolean appliesForAutoPayDiscount;
    private final Boolean hasInternationalData;
    private final String legal;
    private final String legalShort;
    private final String descriptionShort;
    private final String speed;
    private final Boolean hasMobileHotspot;
    private final Boolean hboAvodIncluded;
    /**
     * This is the only non-final field, so the alert is the one value that can change after
     * construction, via setAlert.
     */
    private CloudCmsPlanDetailsPropertyAlert planNotice;

    /**
     * Arguments are positional and many share a type, so swapping two String or Boolean arguments
     * still compiles. Note that planNotice comes before hboAvodIncluded here, although the fields
     * list them the other way round.
     */
    public CloudCmsPlanDetailsProperty(String title, String name, String sku, String description, String details, String features, String iconLabel, String iconUnit, String dataDescription, String catoDescription, String salesPitch, String salesPitchSubheader, Boolean appliesForGroupSaveDiscount, Boolean appliesForAutoPayDiscount, Boolean hasInternationalData, String legal, String legalShort, String descriptionShort, String speed, Boolean hasMobileHotspot, CloudCmsPlanDetailsPropertyAlert planNotice, Boolean hboAvodIncluded) {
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
        this.appliesForGroupSaveDiscount = appliesForGroupSaveDiscount;
        this.appliesForAutoPayDiscount = appliesForAutoPayDiscount;
        this.hasInternationalData = hasInternationalData;
        this.legal = legal;
        this.legalShort = legalShort;
        this.descriptionShort = descriptionShort;
        this.speed = speed;
        this.hasMobileHotspot = hasMobileHotspot;
        this.planNotice = planNotice;
        this.hboAvodIncluded = hboAvodIncluded;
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
     * @return sku
     * The sku.
     */

    public String getSku() {
        return sku;
    }

    /**
     * @return description
     * The description.
     */

    public String getDescription() {
        return description;
    }

    /**
     * @return details
     * The details.
     */

    public String getDetails() {
        return details;
    }

    /**
     * @return features
     * The features.
     */

    public String getFeatures() {
        return features;
    }

    /**
     * @return iconLabel
     * The iconLabel.
     */

    public String getIconLabel() {
        return iconLabel;
    }

    /**
     * @return iconUnit
     * The iconUnit.
     */

    public String getIconUnit() {
        return iconUnit;
    }

    /**
     * @return dataDescription
     * The dataDescription.
     */

    public String getDataDescription() {
        return dataDescription;
    }

    /**
     * @return catoDescription
     * The catoDescription.
     */

    public String getCatoDescription() {
        return catoDescription;
    }

    /**
     * @return salesPitch
     * The salesPitch.
     */

    public String getSalesPitch() {
        return salesPitch;
    }

    /**
     * @return salesPitchSubheader
     * The salesPitchSubheader.
     */

    public String getSalesPitchSubheader() {
        return salesPitchSubheader;
    }

    /**
     * @return appliesForGroupSaveDiscount
     * The appliesForGroupSaveDiscount.
     */

    public Boolean appliesForGroupSaveDiscount() {
        // Returns the same field as getAppliesForGroupSaveDiscount, so either name gives the
        // identical value, including null.
        return appliesForGroupSaveDiscount;
    }

    /**
     * @return appliesForAutoPayDiscount
     * The appliesForAutoPayDiscount.
     */

    public Boolean appliesForAutoPayDiscount() {
        return appliesForAutoPayDiscount;
    }

    /**
     * @return hasInternationalData
     * The hasInternationalData.
     */

    public Boolean hasInternationalData() {
        // Returns the boxed value exactly as passed to the constructor. Unlike the discount flags,
        // this flag has no get-prefixed twin.
        return hasInternationalData;
    }

    /**
     * These are get-prefixed twins of appliesForGroupSaveDiscount() and
     * appliesForAutoPayDiscount() and read the same fields, so code that expects get-style
     * accessors can read these flags.
     */
    public Boolean getAppliesForGroupSaveDiscount() {
        return appliesForGroupSaveDiscount;
    }

    public Boolean getAppliesForAutoPayDiscount() {
        return appliesForAutoPayDiscount;
    }

    /**
     * @return legal
     * The legal.
     */

    public String getLegal() {
        return legal;
    }

    /**
     * @return legalShort
     * The legalShort.
     */

    public String getLegalShort() {
        return legalShort;
    }

    /**
     * @return descriptionShort
     * The descriptionShort.
     */

    public String getDescriptionShort() {
        return descriptionShort;
    }

    /**
     * @return speed
     * The speed.
     */

    public String getSpeed() {
        return speed;
    }

    /**
     * @return hasMobileHotspot
     * The hasMobileHotspot.
     */

    public Boolean hasMobileHotspot() {
        // Like hasInternationalData(), this returns the stored Boolean as is, so a null passes
        // straight through to the caller.
        return hasMobileHotspot;
    }

    /**
     * Exposes the planNotice field under the name alert. It reflects the latest setAlert call, or
     * the constructor value if setAlert was never called.
     */
    public CloudCmsPlanDetailsPropertyAlert getAlert() {
        return planNotice;
    }

    /**
     * Overwrites the alert given to the constructor. Passing null clears it, and later getAlert
     * calls return the new value.
     */
    public void setAlert(CloudCmsPlanDetailsPropertyAlert planNotice) {
        this.planNotice = planNotice;
    }

    /**
     * @return hboAvodIncluded
     * The hboAvodIncluded.
     */

    public Boolean hasHboAvodIncluded() { return hboAvodIncluded; }
}
