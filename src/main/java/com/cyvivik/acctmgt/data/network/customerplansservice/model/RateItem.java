/*
 * Immutable pair of doubles, amount and finalAmount, both set in the constructor. No relation
 * between the two is enforced.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class RateItem {
    private final double amount;
    private final double finalAmount;

    public RateItem(double amount, double finalAmount) {
        this.amount = amount;
        this.finalAmount = finalAmount;
    }

    public double getAmount() {
        return amount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }
}
