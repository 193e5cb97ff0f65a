/*
 * Holds the fields of a payment profile request, which Gson maps to and from JSON through each
 * @SerializedName key, plus a static helper that turns a card type code into a lowercase brand
 * name. Each field stays null until it is set or until its JSON key is present.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AlternativePaymentProfileRequest {

    @SerializedName("billingAddress")
    private BillingAddress mBillingAddress;
    @SerializedName("cardLastFour")
    private String mCardLastFour;
    @SerializedName("cardType")
    private String mCardType;
    @SerializedName("payeeName")
    private String mPayeeName;
    @SerializedName("paymentToken")
    private String mPaymentToken;
    @SerializedName("referenceId")
    private String mReferenceId;

    /**
     * Tests substrings in a fixed order and returns on the first match, so "VI" takes precedence
     * over the later codes; for example, "VIDS" gives "visa". Any string that matches none of the
     * four codes, including an empty one, falls through to "diners". cardType must be non-null,
     * because contains is called on it directly.
     */
    public static String getSPayBrandType(String cardType) {
        if (cardType.contains("VI")) {
            return "visa";
        } else if (cardType.contains("DS")) {
            return "discover";
        } else if (cardType.contains("AX")) {
            return "amex";
        } else if (cardType.contains("MC")) {
            return "mastercard";
        } else {
            return "diners";
        }
    }

    public BillingAddress getBillingAddress() {
        return mBillingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        mBillingAddress = billingAddress;
    }

    public String getCardLastFour() {
        return mCardLastFour;
    }

    public void setCardLastFour(String cardLastFour) {
        mCardLastFour = cardLastFour;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public String getPayeeName() {
        return mPayeeName;
    }

    public void setPayeeName(String payeeName) {
        mPayeeName = payeeName;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }

    public String getReferenceId() {
        return mReferenceId;
    }

    public void setReferenceId(String referenceId) {
        mReferenceId = referenceId;
    }

}
