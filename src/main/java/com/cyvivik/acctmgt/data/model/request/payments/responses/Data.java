/*
 * Result of an alternative payment. It holds amount and confirmationNumber from JSON as strings,
 * plus two fields that exist only in memory.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data {

    /**
     * Kept as the string that was sent, not parsed into a number.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("confirmationNumber")
    private String mConfirmationNumber;
    /**
     * Marked transient, so Gson neither reads nor writes it. These two fields hold values only
     * after setLast4 or setName is called.
     */
    private transient String last4;
    private transient String name;

    public String getAmount() {
        return mAmount;
    }

    public String getConfirmationNumber() {
        return mConfirmationNumber;
    }

    public String getLast4() {
        return last4;
    }

    public String getName() {
        return name;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        mConfirmationNumber = confirmationNumber;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setName(String name) {
        this.name = name;
    }

}
