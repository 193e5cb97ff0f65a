package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

public class Payment {

    /**
     * Boxed Long, so reading an unset amount into a long throws NullPointerException. No unit or
     * sign check is done here.
     */
    @b("amount")
    public Long mAmount;
    @b("id")
    public String mId;
    @b("paymentType")
    public String mPaymentType;
    @b("source")
    public String mSource;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        this.mAmount = amount;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(String paymentType) {
        this.mPaymentType = paymentType;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        this.mSource = source;
    }

}
