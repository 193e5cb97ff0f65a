/*
 * Set of totals attached to the response data and to each item model, each a Long read from the
 * JSON key in its @SerializedName.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("discountTotal")
    public Long mDiscountTotal;
    @SerializedName("equipmentTotal")
    public Long mEquipmentTotal;
    @SerializedName("promoTotal")
    public Long mPromoTotal;
    @SerializedName("serviceTotal")
    public Long mServiceTotal;
    /**
     * Each total is stored as received. The class never recomputes subTotal or total from the
     * other fields, so they can disagree without anything here noticing.
     */
    @SerializedName("subTotal")
    public Long mSubTotal;
    /**
     * A missing key leaves null, and unboxing getTotal() into a long then throws a
     * NullPointerException.
     */
    @SerializedName("total")
    public Long mTotal;

    public Long getDiscountTotal() {
        return mDiscountTotal;
    }

    public Long getEquipmentTotal() {
        return mEquipmentTotal;
    }

    public Long getPromoTotal() {
        return mPromoTotal;
    }

    public Long getServiceTotal() {
        return mServiceTotal;
    }

    public Long getSubTotal() {
        return mSubTotal;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setDiscountTotal(Long discountTotal) {
        mDiscountTotal = discountTotal;
    }

    public void setEquipmentTotal(Long equipmentTotal) {
        mEquipmentTotal = equipmentTotal;
    }

    public void setPromoTotal(Long promoTotal) {
        mPromoTotal = promoTotal;
    }

    public void setServiceTotal(Long serviceTotal) {
        mServiceTotal = serviceTotal;
    }

    public void setSubTotal(Long subTotal) {
        mSubTotal = subTotal;
    }

    public void setTotal(Long total) {
        mTotal = total;
    }
}
