/*
 * Holds one immutable int credit value, set by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class EarnedCredits {

    public final int currentYearCredit;

    public EarnedCredits(int currentYearCredit) {
        this.currentYearCredit = currentYearCredit;
    }

    public int getCurrentYearCredit() {
        return currentYearCredit;
    }
}
