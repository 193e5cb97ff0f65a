/*
 * Four amounts, each taken as an int and widened to float; 250 is stored as 250.0. A float holds
 * every int exactly only up to 16,777,216; 16,777,217 would be stored as 16,777,216.0.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

public class PriceSummary {

    private final float dueAmount, dueAmountNextMonth, totalDiscount, totalDiscountNextMonth;

    public PriceSummary(int dueAmount, int dueAmountNextMonth, int totalDiscount, int totalDiscountNextMonth) {
        this.dueAmount = dueAmount;
        this.dueAmountNextMonth = dueAmountNextMonth;
        this.totalDiscount = totalDiscount;
        this.totalDiscountNextMonth = totalDiscountNextMonth;
    }

    public float getDueAmount() {
        return dueAmount;
    }

    public float getDueAmountNextMonth() {
        return dueAmountNextMonth;
    }

    public float getTotalDiscount() {
        return totalDiscount;
    }

    public float getTotalDiscountNextMonth() {
        return totalDiscountNextMonth;
    }
}
