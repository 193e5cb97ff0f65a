package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import e4.b_2;

/**
 * Each total is set on its own. Nothing here computes total from subTotal, discounts or promos, so
 * they can disagree.
 */
public class Balance {
    @b_2("discountTotal")
    private Long mDiscountTotal;

    @b_2("equipmentTotal")
    private Long mEquipmentTotal;

    @b_2("promoTotal")
    private Long mPromoTotal;

    @b_2("serviceTotal")
    private Long mServiceTotal;

    @b_2("subTotal")
    private Long mSubTotal;

    @b_2("total")
    private Long mTotal;

    /**
     * Any getter returns null until its setter runs, and unboxing that null to long throws.
     */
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
