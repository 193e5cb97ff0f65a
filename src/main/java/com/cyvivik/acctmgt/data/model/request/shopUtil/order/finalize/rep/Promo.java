/*
 * Maps one promo object from the reply: a whole-number amount plus descriptive strings and a
 * stackable flag, all filled by Gson through @SerializedName. Promo lists appear under both Plan
 * and Sim, so a change to this class affects both.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Promo {

    /**
     * amount must be a whole JSON number to fit a Long; a fractional value makes Gson abort the
     * parse, and a missing key leaves null.
     */
    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("code")
    private String mCode;
    @SerializedName("description")
    private String mDescription;
    /**
     * method, recurrence, source and subType are kept as raw strings; no enum or check narrows
     * their values here.
     */
    @SerializedName("method")
    private String mMethod;
    @SerializedName("name")
    private String mName;
    @SerializedName("recurrence")
    private String mRecurrence;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("source")
    private String mSource;
    /**
     * stackable is a Boolean that is null when the key is absent, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("stackable")
    private Boolean mStackable;
    @SerializedName("subType")
    private String mSubType;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRecurrence() {
        return mRecurrence;
    }

    public void setRecurrence(String recurrence) {
        mRecurrence = recurrence;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public Boolean getStackable() {
        return mStackable;
    }

    public void setStackable(Boolean stackable) {
        mStackable = stackable;
    }

    public String getSubType() {
        return mSubType;
    }

    public void setSubType(String subType) {
        mSubType = subType;
    }

}
