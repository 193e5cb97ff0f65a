/*
 * Gson request body for a Google Pay payment, mapping each field to a JSON key through
 * @SerializedName. The six-argument constructor fills only the payment fields. The ten-argument
 * constructor also fills the auto-pay flag, the notification number, the payee name and the
 * existing profile id. Accessors for those later fields keep their m-prefixed names.
 */
package com.cyvivik.acctmgt.data.models.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class GooglePayRequest {

    @SerializedName("amount")
    public Double mAmount;
    @SerializedName("ban")
    public String mBan;
    @SerializedName("cardType")
    public String mCardType;
    @SerializedName("orderId")
    public String mOrderId;
    @SerializedName("paymentToken")
    public String mPaymentToken;
    @SerializedName("zipcode")
    public String mZipcode;
    @SerializedName("notificationCtn")
    public String mCtn;
    @SerializedName("payeeName")
    public String mPayeeName;
    @SerializedName("autoPay")
    public boolean mautoPay;
    @SerializedName("existingAutoPayProfileId")
    public String mAutoPayProfileId;

    /**
     * Leaves mautoPay false and mCtn, mPayeeName and mAutoPayProfileId null.
     */
    public GooglePayRequest(Double mAmount, String mBan, String mCardType, String mOrderId, String mPaymentToken, String mZipcode) {
        this.mAmount = mAmount;
        this.mBan = mBan;
        this.mCardType = mCardType;
        this.mOrderId = mOrderId;
        this.mPaymentToken = mPaymentToken;
        this.mZipcode = mZipcode;
    }

    /**
     * Parameter order differs from field order: autoPay, ctn, payeeName and the profile id follow
     * the zip code.
     */
    public GooglePayRequest(Double mAmount, String mBan, String mCardType, String mOrderId,
                                            String mPaymentToken, String mZipcode, boolean autoPay, String ctn, String payeeName,
                                            String autoPayProfileId) {
        this.mAmount = mAmount;
        this.mBan = mBan;
        this.mCardType = mCardType;
        this.mOrderId = mOrderId;
        this.mPaymentToken = mPaymentToken;
        this.mZipcode = mZipcode;
        this.mautoPay = autoPay;
        this.mCtn = ctn;
        this.mPayeeName = payeeName;
        this.mAutoPayProfileId = autoPayProfileId;
    }

    public Double getAmount() {
        return mAmount;
    }

    public String getBan() {
        return mBan;
    }

    public String getCardType() {
        return mCardType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public String getZipcode() {
        return mZipcode;
    }

    public String getmAutoPayProfileId() { return mAutoPayProfileId; }

    public String getmCtn() { return mCtn; }

    public String getmPayeeName() { return mPayeeName; }

    public boolean isMautoPay() { return mautoPay; }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setBan(String ban) {
        mBan = ban;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public void setMautoPay(boolean mautoPay) { this.mautoPay = mautoPay; }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setPaymentToken(String paymentToken) {
        mPaymentToken = paymentToken;
    }

    public void setZipcode(String zipcode) {
        mZipcode = zipcode;
    }

    public void setmAutoPayProfileId(String mAutoPayProfileId) { this.mAutoPayProfileId = mAutoPayProfileId; }

    public void setmCtn(String mCtn) { this.mCtn = mCtn; }

    public void setmPayeeName(String mPayeeName) { this.mPayeeName = mPayeeName; }
}
