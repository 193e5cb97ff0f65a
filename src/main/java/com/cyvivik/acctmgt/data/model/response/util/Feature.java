/*
 * Mutable description of one feature. It has a no-argument constructor, a name-only constructor
 * and a full constructor, plus a getter and setter for each field.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class Feature {

    private String displayName;
    private String featureType;
    private int sellQuantity;
    private String description;
    private String featureGrouping;

    /**
     * Leaves every String field null and sellQuantity at zero, for callers that fill the object
     * through the setters.
     */
    public Feature(){

    }

    /**
     * Sets featureType to an empty string and sellQuantity to zero but leaves description and
     * featureGrouping null. So getFeatureType is non-null here, while those two getters return
     * null.
     */
    public Feature(String displayName){
        this.displayName = displayName;
        this.featureType = "";
        this.sellQuantity = 0;
    }

    /**
     * Stores all five values as given, with no checks.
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
