/*
 * Gson-mapped holder for an auto-pay profile: card holder name, the notificationCtn field, billing
 * zip code, card type and payment token, each under the JSON key named in its @SerializedName.
 * Every field is public, and the getters and setters only read and write those same fields with no
 * checks, so null or any string passes straight through.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AutoPayGarmeDexProfile {

    @SerializedName("cardHolderName")
    public String mCardHolderName;
    @SerializedName("notificationCtn")
    public String mNotificationCtn;
    @SerializedName("billingZipCode")
    public String mBillingZipCode;
    @SerializedName("cardType")
    public String mCardType;
    @SerializedName("paymentToken")
    public String mPaymentToken;

    public String getBillingZipCode() {
        return mBillingZipCode;
    }

    public String getCardHolderName() {
        return mCardHolderName;
    }

    public String getCardType() {
        return mCardType;
    }

    public String getNotificationCtn() {
        return mNotificationCtn;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setBillingZipCode(String billingZipCode) {
        mBillingZipCode = billingZipCode;
    }

    public void setCardHolderName(String cardHolderName) {
        mCardHolderName = cardHolderName;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public void setNotificationCtn(String notificationCtn) {
        mNotificationCtn = notificationCtn;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }
}
