/*
 * Tracks one referee by status, days left to payout and billing account number.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class RefereeItem {
    /**
     * The unqualified Status resolves within this package, unlike RewardDetailsItem, which names
     * the response package's Status in full.
     */
    public Status status;
    public int daysLeftToPayout;
    public String billingAccountNumber;

    public RefereeItem(Status status, int daysLeftToPayout, String billingAccountNumber) {
        this.status = status;
        this.daysLeftToPayout = daysLeftToPayout;
        this.billingAccountNumber = billingAccountNumber;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public int getDaysLeftToPayout() {
        return daysLeftToPayout;
    }

    public Status getStatus() {
        return status;
    }
}
