/*
 * Immutable pair of a fee type and its amount, kept in the fees list of LabelDetails. The
 * constructor takes the type first.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class FeesDetail {

    private final double amount;
    private final String feeType;

    public FeesDetail(String feeType, double amount) {
        this.feeType = feeType;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public String getFeeType() {
        return feeType;
    }
}
