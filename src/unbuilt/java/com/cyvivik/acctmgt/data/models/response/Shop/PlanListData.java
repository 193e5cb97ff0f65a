/*
 * Describes one plan offered in a plan list. Its SKU, data-plan indicator, descriptions and price
 * are mapped from JSON keys. It also holds state with no JSON key: whether the plan is in the
 * cart, whether it is the current plan, and its CloudCmsPlanDetailsProperty.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;

public class PlanListData {

    @SerializedName("skuId")
    public String mSkuId;
    @SerializedName("dataPlanInd")
    public Boolean mDataPlanInd;
    @SerializedName("longDescription")
    public String mLongDescription;
    /**
     * Boxed Double, so the price is null rather than zero when absent.
     */
    @SerializedName("price")
    public Double mPrice;
    @SerializedName("shortDescription")
    public String mShortDescription;
    public boolean isIncart;
    public CloudCmsPlanDetailsProperty cloudCmsPlanDetailsProperty;
    public boolean current;

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public CloudCmsPlanDetailsProperty getCloudCmsPlanDetailsProperty () {
        return cloudCmsPlanDetailsProperty;
    }

    /**
     * Despite its name, this sets cloudCmsPlanDetailsProperty, the same field
     * getCloudCmsPlanDetailsProperty returns.
     */
    public void setCmsPlanDetails2(CloudCmsPlanDetailsProperty cloudCmsPlanDetails2) {
        this.cloudCmsPlanDetailsProperty = cloudCmsPlanDetails2;
    }

    public Boolean getDataPlanInd() {
        return mDataPlanInd;
    }

    public void setDataPlanInd(Boolean dataPlanInd) {
        mDataPlanInd = dataPlanInd;
    }

    public void setInCart(boolean inCart) {
        isIncart = inCart;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(Double price) {
        mPrice = price;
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

}
