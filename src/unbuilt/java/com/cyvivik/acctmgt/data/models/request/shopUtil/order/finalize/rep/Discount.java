/*
 * Single discount entry of the finalize response, read by Gson from the JSON key in each
 * @SerializedName. It appears in the discount lists of Data, Accessory, Addon and Device.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Discount {

    /**
     * amount is a whole-number Long. This class does not combine it with method or type, which are
     * free strings kept as received.
     */
    @SerializedName("amount")
    public Long mAmount;
    @SerializedName("code")
    public String mCode;
    @SerializedName("id")
    public String mId;
    @SerializedName("label")
    public String mLabel;
    @SerializedName("method")
    public String mMethod;
    @SerializedName("type")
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
