/*
 * One payment entry of a cart request, which Gson writes with the keys amount, paymentType and
 * source.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class Payment {
    /**
     * Kept as a String, so the caller must format the amount. No parsing or range check happens
     * here.
     */
    @SerializedName("amount")
    private String mAmount;

    @SerializedName("paymentType")
    private String mPaymentType;

    @SerializedName("source")
    private String mSource;

    public Payment(String amount, String source) {
        this.mAmount = amount;
        // Fixed to "QUICKPAY" for every instance. Only setPaymentType can change it afterwards.
        this.mPaymentType = "QUICKPAY";
        this.mSource = source;
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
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

    public void setSource(String Source) {
        this.mSource = Source;
    }

}
