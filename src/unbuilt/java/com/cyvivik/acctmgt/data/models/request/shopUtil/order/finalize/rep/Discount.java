package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * Amount, method and type are stored as given. Nothing here applies the discount or checks that
 * the amount is non-negative.
 */
public class Discount {

    /**
     * Null is not zero, so guard before summing.
     */
    @b("amount")
    public Long mAmount;
    @b("code")
    public String mCode;
    @b("id")
    public String mId;
    @b("label")
    public String mLabel;
    @b("method")
    public String mMethod;
    @b("type")
    public String mType;

    public Long getAmount() {
        return mAmount;
    }

    public String getCode() {
        return mCode;
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getType() {
        return mType;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setType(String type) {
        mType = type;
    }
}
