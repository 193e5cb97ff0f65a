/*
 * Reads one payment entry: a numeric amount plus id, type and source strings, each bound by its
 * annotated key.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * Gson reads this with a long parse, so a whole number such as 1250 is kept exactly, while
     * 12.5 fails the whole parse with JsonSyntaxException instead of rounding.
     */
    @SerializedName("amount")
    public Long mAmount;
    @SerializedName("id")
    public String mId;
    @SerializedName("paymentType")
    public String mPaymentType;
    @SerializedName("source")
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
