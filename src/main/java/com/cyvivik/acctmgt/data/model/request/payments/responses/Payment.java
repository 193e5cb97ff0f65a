/*
 * One payment on a cart or order. It maps "amount" to a nullable Double and "id", "paymentType"
 * and "source" to strings.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Payment {

    /**
     * A Double, unlike the string amount in Data. In binary floating point, sums such as 0.1 + 0.2
     * give 0.30000000000000004.
     */
    @SerializedName("amount")
    private Double mAmount;
    @SerializedName("id")
    private String mId;
    @SerializedName("paymentType")
    private String mPaymentType;
    @SerializedName("source")
    private String mSource;

    public Double getAmount() {
        return mAmount;
    }

    public String getId() {
        return mId;
    }

    public String getPaymentType() {
        return mPaymentType;
    }

    public String getSource() {
        return mSource;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setPaymentType(String paymentType) {
        mPaymentType = paymentType;
    }

    public void setSource(String source) {
        mSource = source;
    }

}
