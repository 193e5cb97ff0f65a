package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import e4.b_2;

/**
 * amount is a Long, and method and type are free Strings. Nothing here ties a type to how amount
 * is read.
 */
public class Discount {
    @b_2("amount")
    private Long mAmount;

    @b_2("code")
    private String mCode;

    @b_2("id")
    private String mId;

    @b_2("label")
    private String mLabel;

    @b_2("method")
    private String mMethod;

    @b_2("type")
    private String mType;

    /**
     * Returns null until set, and unboxing that to long throws NullPointerException.
     */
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
