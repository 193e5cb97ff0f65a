/*
 * Describes one promotion in Plan.mPromos: a Long amount, a stackable flag and several descriptive
 * strings, each filled by Gson from its annotated key. The fields are independent. Nothing here
 * computes the amount from method, recurrence or subType. No validation runs, so an absent key
 * just leaves its field null.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Promo {

    /**
     * Whole numbers such as 500 are kept exactly; a fractional value such as 5.5 makes Gson's long
     * parse throw JsonSyntaxException for the whole reply.
     */
    @SerializedName("amount")
    public Long mAmount;
    @SerializedName("code")
    public String mCode;
    @SerializedName("description")
    public String mDescription;
    /**
     * method, recurrence and subType arrive as free strings; the class does not restrict them to
     * known values, so matching must use the server's exact text.
     */
    @SerializedName("method")
    public String mMethod;
    @SerializedName("name")
    public String mName;
    @SerializedName("recurrence")
    public String mRecurrence;
    @SerializedName("sku")
    public String mSku;
    @SerializedName("source")
    public String mSource;
    /**
     * Three-state Boolean: a missing key gives null, not false, so decide explicitly how null is
     * treated before combining promos.
     */
    @SerializedName("stackable")
    public Boolean mStackable;
    @SerializedName("subType")
    public String mSubType;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        this.mAmount = amount;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getRecurrence() {
        return mRecurrence;
    }

    public void setRecurrence(String recurrence) {
        this.mRecurrence = recurrence;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        this.mSku = sku;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        this.mSource = source;
    }

    public Boolean getStackable() {
        return mStackable;
    }

    public void setStackable(Boolean stackable) {
        this.mStackable = stackable;
    }

    public String getSubType() {
        return mSubType;
    }

    public void setSubType(String subType) {
        this.mSubType = subType;
    }

}
