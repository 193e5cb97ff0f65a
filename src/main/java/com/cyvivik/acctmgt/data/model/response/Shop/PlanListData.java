/*
 * Holds one plan entry for a plan list. Gson fills the data-plan flag, price, both descriptions
 * and SKU from the annotated JSON keys. The in-cart flag, CMS plan details and current-plan flag
 * carry no annotation, so Gson can match them only by their field names, and callers can also set
 * them through the setters.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;

import com.google.gson.annotations.SerializedName;

/**
 * Details of PlanListData
 */

public class PlanListData {

    /**
     * Boxed, so a missing key leaves null rather than false.
     */
    @SerializedName("dataPlanInd")
    private Boolean mDataPlanInd;
    /**
     * A missing price stays null, and unboxing it to double would throw NullPointerException.
     */
    @SerializedName("price")
    private Double mPrice;
    @SerializedName("longDescription")
    private String mLongDescription;
    @SerializedName("shortDescription")
    private String mShortDescription;

    @SerializedName("skuId")
    private String mSkuId;

    /**
     * Primitive, so it stays false until setInCart is called or the JSON holds a true "isIncart"
     * key.
     */
    private boolean isIncart;

    private CloudCmsPlanDetailsProperty cloudCmsPlanDetailsProperty;
    private boolean current;

    public CloudCmsPlanDetailsProperty getCloudCmsPlanDetailsProperty() {
        return cloudCmsPlanDetailsProperty;
    }

    /**
     * Sets the value that getCloudCmsPlanDetailsProperty returns, even though the names differ.
     */
    public void setCmsPlanDetails2(CloudCmsPlanDetailsProperty cloudCmsPlanDetailsProperty) {
        this.cloudCmsPlanDetailsProperty = cloudCmsPlanDetailsProperty;
    }


    public Boolean getDataPlanInd() {
        return mDataPlanInd;
    }

    public void setDataPlanInd(Boolean dataPlanInd) {
        mDataPlanInd = dataPlanInd;
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(Double price) {
        mPrice = price;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        mShortDescription = shortDescription;
    }

    public String getSkuId() {
        return mSkuId;
    }

    public void setSkuId(String skuId) {
        mSkuId = skuId;
    }

    public void setInCart(boolean incart) {
        isIncart = incart;
    }

    /**
     * @return indicates the current plan
     */
    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
