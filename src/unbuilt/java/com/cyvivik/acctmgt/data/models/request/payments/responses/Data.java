/*
 * Gson model for the data of a Google Pay response. The amount and confirmation number come from
 * the JSON, while name and last4 are filled through their setters.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("amount")
    public String mAmount;

    /**
     * Marked transient, so Gson neither reads nor writes name and last4; they hold only values set
     * through the setters.
     */
    public transient String name;
    public transient String last4;

    @SerializedName("confirmationNumber")
    public String mConfirmationNumber;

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
