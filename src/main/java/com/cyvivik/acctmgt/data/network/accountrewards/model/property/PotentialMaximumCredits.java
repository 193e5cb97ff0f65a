/*
 * Holds one int, the potential maximum credit for the current year; unlike CreditInfo it is
 * integral, so a value such as 25.5 cannot be held.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class PotentialMaximumCredits {

    private int currentYearCredit;

    public PotentialMaximumCredits(int currentYearCredit) {
        this.currentYearCredit = currentYearCredit;
    }

    public int getCurrentYearCredit() {
        return currentYearCredit;
    }
}
