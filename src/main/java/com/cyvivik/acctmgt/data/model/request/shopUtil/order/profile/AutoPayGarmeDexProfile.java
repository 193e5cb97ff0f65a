/*
 * Plain data holder for an auto-pay profile, whose five string fields Gson maps to the JSON keys
 * given in each @SerializedName. Each getter returns exactly what the matching setter or
 * deserialization stored, and nothing is validated or derived.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AutoPayGarmeDexProfile {

    @SerializedName("billingZipCode")
    private String mBillingZipCode;
    @SerializedName("cardHolderName")
    private String mCardHolderName;
    @SerializedName("cardType")
    private String mCardType;
    @SerializedName("notificationCtn")
    private String mNotificationCtn;
    @SerializedName("paymentToken")
    private String mPaymentToken;

    public String getBillingZipCode() {
        return mBillingZipCode;
    }

    public void setBillingZipCode(String billingZipCode) {
        mBillingZipCode = billingZipCode;
    }

    public String getCardHolderName() {
        return mCardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        mCardHolderName = cardHolderName;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public String getNotificationCtn() {
        return mNotificationCtn;
    }

    public void setNotificationCtn(String notificationCtn) {
        mNotificationCtn = notificationCtn;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }

}
