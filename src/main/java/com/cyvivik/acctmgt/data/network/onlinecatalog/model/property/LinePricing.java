/*
 * Immutable pair of a line count and the amount for it, held in the linePricing list of
 * LabelDetails. The constructor takes the count first, then the amount.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class LinePricing {

    private final double amount;
    private final int noOfLines;

    public LinePricing(int noOfLines, double amount) {
        this.noOfLines = noOfLines;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public int getNoOfLines() {
        return noOfLines;
    }
}
