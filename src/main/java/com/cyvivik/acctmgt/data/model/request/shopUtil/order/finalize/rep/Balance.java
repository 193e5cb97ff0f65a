/*
 * Groups six money totals as Long values keyed discountTotal, equipmentTotal, promoTotal,
 * serviceTotal, subTotal and total. Data holds one Balance for the whole order, and each
 * accessory, add-on and device item holds its own. The class only stores numbers: no total is
 * computed from the others, and nothing checks that total agrees with the parts. Any absent key
 * reads back as null, not 0.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Balance {
    @SerializedName("discountTotal")
    private Long mDiscountTotal;

    @SerializedName("equipmentTotal")
    private Long mEquipmentTotal;

    @SerializedName("promoTotal")
    private Long mPromoTotal;

    @SerializedName("serviceTotal")
    private Long mServiceTotal;

    @SerializedName("subTotal")
    private Long mSubTotal;

    @SerializedName("total")
    private Long mTotal;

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
