/*
 * Describes one feature with a display name, type, grouping, description and sell quantity, all of
 * them mutable through setters. The three constructors leave different fields unset.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class Feature {
    public String description;
    public String displayName;
    public String featureGrouping;
    public String featureType;
    public int sellQuantity;

    /**
     * Leaves every String field null and sellQuantity at 0, so the fields must be set through the
     * setters.
     */
    public Feature() {

    }

    /**
     * Sets featureType to an empty string rather than null and sellQuantity to 0, but leaves
     * description and featureGrouping null.
     */
    public Feature(String displayName) {
        this.displayName = displayName;
        this.featureType = "";
        this.sellQuantity = 0;
    }

    /**
     * The parameter order is displayName, featureType, sellQuantity, description, featureGrouping,
     * which differs from the field declaration order. Because description and featureGrouping are
     * both Strings, swapping them compiles without an error.
     */
    public Feature(String displayName, String featureType, int sellQuantity, String description, String featureGrouping) {
        this.displayName = displayName;
        this.featureType = featureType;
        this.sellQuantity = sellQuantity;
        this.description = description;
        this.featureGrouping = featureGrouping;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFeatureGrouping() {
        return featureGrouping;
    }

    public String getFeatureType() {
        return featureType;
    }

    public int getSellQuantity() {
        return sellQuantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFeatureGrouping(String featureGrouping) {
        this.featureGrouping = featureGrouping;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setSellQuantity(int sellQuantity) {
        this.sellQuantity = sellQuantity;
    }
}
