/*
 * Immutable pair of an autopay credit amount and whether that credit was applied; both fields are
 * final and only the constructor sets them, and creditAmount may be null.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class AutoPayInfo {
    private final Double creditAmount;
    private final boolean creditApplied;

    public AutoPayInfo(Double creditAmount, boolean creditApplied) {
        this.creditAmount = creditAmount;
        this.creditApplied = creditApplied;
    }

    //region getters
    public Double getCreditAmount() {
        return creditAmount;
    }

    public boolean isCreditApplied() {
        return creditApplied;
    }
    //endregion
}
