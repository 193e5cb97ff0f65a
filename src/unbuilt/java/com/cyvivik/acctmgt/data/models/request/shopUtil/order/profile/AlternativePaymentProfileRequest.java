/*
 * Holds an alternative payment profile request that Gson maps to and from JSON through the
 * @SerializedName keys, with a BillingAddress object nested under "billingAddress". Each field is
 * public and also reachable through a matching getter and setter, so both paths read and write the
 * same value with no checks. A static helper turns a card code string into a lowercase brand word.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AlternativePaymentProfileRequest {

    @SerializedName("paymentToken")
    public String mPaymentToken;
    @SerializedName("payeeName")
    public String mPayeeName;
    @SerializedName("billingAddress")
    public BillingAddress mBillingAddress;
    @SerializedName("cardType")
    public String mCardType;
    @SerializedName("cardLastFour")
    public String mCardLastFour;
    @SerializedName("referenceId")
    public String mReferenceId;

    /**
     * Checks for "VI", "DS", "AX" and "MC" in that order and returns the word for the first
     * substring found, so "MCVI" gives "visa". A string containing none of them gives "diners",
     * and a null card throws NullPointerException from contains.
     */
    public static String getSPayBrandType(String card) {

        String spayCard;

        if (card.contains("VI")) {
            spayCard = "visa";
        } else if (card.contains("DS")) {
            spayCard = "discover";
        } else if (card.contains("AX")) {
            spayCard = "amex";
        } else if (card.contains("MC")) {
            spayCard = "mastercard";
        } else {
            spayCard = "diners";
        }

        return spayCard;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }

    public String getPayeeName() {
        return mPayeeName;
    }

    public void setPayeeName(String payeeName) {
        mPayeeName = payeeName;
    }

    public BillingAddress getBillingAddress() {
        return mBillingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        mBillingAddress = billingAddress;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public String getCardLastFour() {
        return mCardLastFour;
    }

    public void setCardLastFour(String cardLastFour) {
        mCardLastFour = cardLastFour;
    }

    public String getReferenceId() {
        return mReferenceId;
    }

    public void setReferenceId(String referenceId) {
        mReferenceId = referenceId;
    }
}
