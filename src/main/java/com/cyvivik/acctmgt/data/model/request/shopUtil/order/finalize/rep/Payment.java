/*
 * Holds one payment record from the reply: a whole-number amount and three strings read from the
 * id, paymentType and source keys.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * amount is a Long, so Gson rejects a fractional JSON number such as 10.5 and the whole parse
     * fails; a missing key leaves null.
     */
    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("id")
    private String mId;
    @SerializedName("paymentType")
    private String mPaymentType;
    @SerializedName("source")
    private String mSource;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(String paymentType) {
        mPaymentType = paymentType;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

}
