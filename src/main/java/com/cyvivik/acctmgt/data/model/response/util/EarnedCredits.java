/*
 * Immutable wrapper around one int credit count, fixed at construction; as a primitive it can
 * never be null.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class EarnedCredits {
    private final int currentYearCredit;

    public EarnedCredits(int currentYearCredit) {
        this.currentYearCredit = currentYearCredit;
    }

    public int getCurrentYearCredit() {
        return currentYearCredit;
    }
}
