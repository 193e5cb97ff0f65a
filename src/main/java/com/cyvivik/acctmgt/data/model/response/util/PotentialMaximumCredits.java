/*
 * Holds one current-year credit as a Number, so callers choose the conversion when reading it, for
 * example intValue or doubleValue.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PotentialMaximumCredits {
    private final Number currentYearCredit;

    public PotentialMaximumCredits(Number currentYearCredit) {
        this.currentYearCredit = currentYearCredit;
    }

    public Number getCurrentYearCredit() {
        return currentYearCredit;
    }
}
