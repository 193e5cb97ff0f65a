/*
 * A Gson-mapped request body for a tokenized card payment. Every field has @SerializedName, so the
 * JSON keys are the annotation values rather than the m-prefixed field names. The six-argument
 * constructor fills only the core payment fields. The ten-argument one also sets autoPay,
 * notificationCtn, payeeName and existingAutoPayProfileId. Every field has a getter and setter, so
 * any value can change after construction.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class AlternativePayRequest {

    @SerializedName("ban")
    private String mBan;

    @SerializedName("cardType")
    private String mCardType;

    @SerializedName("paymentToken")
    private String mPaymentToken;

    /**
     * A boxed Double, so it may be null. Neither constructor checks it.
     */
    @SerializedName("amount")
    private Double mAmount;

    @SerializedName("orderId")
    private String mOrderId;

    @SerializedName("zipcode")
    private String mZipcode;

    /**
     * A primitive, so it defaults to false and always has a true or false value, never null.
     */
    @SerializedName("autoPay")
    private boolean mautoPay;

    @SerializedName("existingAutoPayProfileId")
    private String mAutoPayProfileId;

    @SerializedName("notificationCtn")
    private String mCtn;

    @SerializedName("payeeName")
    private String mPayeeName;

    /**
     * Leaves autoPay false and mCtn, mPayeeName and mAutoPayProfileId null.
     */
    public AlternativePayRequest(Double amount, String ban, String cardType, String orderId, String paymentToken, String zipcode) {
        this.mAmount = amount;
        this.mBan = ban;
        this.mCardType = cardType;
        this.mOrderId = orderId;
        this.mPaymentToken = paymentToken;
        this.mZipcode = zipcode;
    }

    /**
     * Sets all ten fields. The argument order differs from the field declaration order, so check
     * each call site against this list.
     */
    public AlternativePayRequest(Double amount, String ban, String cardType, String orderId, String paymentToken, String zipcode,
                                 boolean autoPay, String ctn, String payeeName, String autoPayProfileId) {
        this.mAmount = amount;
        this.mBan = ban;
        this.mCardType = cardType;
        this.mOrderId = orderId;
        this.mPaymentToken = paymentToken;
        this.mZipcode = zipcode;
        this.mautoPay = autoPay;
        this.mCtn = ctn;
        this.mPayeeName = payeeName;
        this.mAutoPayProfileId = autoPayProfileId;
    }

    public String getBan() {
        return mBan;
    }

    public void setBan(String mBan) {
        this.mBan = mBan;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String mCardType) {
        this.mCardType = mCardType;
    }

    public String getPaymentToken() {
        return mPaymentToken;
    }

    public void setPaymentToken(String mPaymentToken) {
        this.mPaymentToken = mPaymentToken;
    }

    public Double getAmount() {
        return mAmount;
    }

    public void setAmount(Double mAmount) {
        this.mAmount = mAmount;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public String getZipcode() {
        return mZipcode;
    }

    public void setZipcode(String mZipcode) {
        this.mZipcode = mZipcode;
    }

    /**
     * These accessor names keep the field's m prefix, but the JSON keys still come from the
     * annotations, such as "autoPay" and "notificationCtn".
     */
    public boolean isMautoPay() {
        return mautoPay;
    }

    public void setMautoPay(boolean mautoPay) {
        this.mautoPay = mautoPay;
    }

    public String getmAutoPayProfileId() {
        return mAutoPayProfileId;
    }

    public void setmAutoPayProfileId(String mAutoPayProfileId) {
        this.mAutoPayProfileId = mAutoPayProfileId;
    }

    public String getmCtn() {
        return mCtn;
    }

    public void setmCtn(String mCtn) {
        this.mCtn = mCtn;
    }

    public String getmPayeeName() {
        return mPayeeName;
    }

    public void setmPayeeName(String mPayeeName) {
        this.mPayeeName = mPayeeName;
    }
}
