/*
 * Holds one discount entry: a Long amount plus code, id, label, method and type strings. Data and
 * the accessory, add-on and device items each keep lists of these.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Discount {
    /**
     * The amount is stored as given and is not checked against method or type here. Null means the
     * JSON had no amount key.
     */
    @SerializedName("amount")
    private Long mAmount;

    @SerializedName("code")
    private String mCode;

    @SerializedName("id")
    private String mId;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("method")
    private String mMethod;

    @SerializedName("type")
    private String mType;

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
