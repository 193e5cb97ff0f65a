/*
 * Payload of a cart reply. Gson maps "balance" into a Balance and "payments" into Payment objects,
 * and keeps id and status as plain strings. Any field missing from the reply stays null.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CreateCartData {

    @SerializedName("balance")
    private Balance mBalance;
    @SerializedName("id")
    private String mId;
    /**
     * Typed as Object, so Gson builds each line from raw JSON as maps, lists, strings or Doubles,
     * and callers must cast or inspect them.
     */
    @SerializedName("lines")
    private List<Object> mLines;
    @SerializedName("payments")
    private List<Payment> mPayments;
    @SerializedName("status")
    private String mStatus;

    public Balance getBalance() {
        return mBalance;
    }

    public String getId() {
        return mId;
    }

    public List<Object> getLines() {
        return mLines;
    }

    public List<Payment> getPayments() {
        return mPayments;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLines(List<Object> lines) {
        mLines = lines;
    }

    public void setPayments(List<Payment> payments) {
        mPayments = payments;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
