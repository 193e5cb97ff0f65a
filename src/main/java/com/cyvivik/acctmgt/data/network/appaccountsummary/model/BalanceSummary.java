/*
 * Holds a balance snapshot: several amounts, a due date string, remaining days and a list of
 * ReactivationFeeItems, filled through a seven-argument constructor and adjusted afterwards
 * through setters. The amounts are boxed Double and remainingDays is a boxed Integer, so any of
 * them can be null, and unboxing one, for example into a double sum, throws NullPointerException.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.ReactivationFeeItems;

import java.util.List;

public class BalanceSummary {
    private Double accountCredit;
    private Double dueAmount;
    private Double monthlyChargeAmount;
    private Double autoPayChargeAmount;
    private String dueDate;
    /**
     * Final, so the list reference set in the constructor stays for the object's lifetime; the
     * list is stored as passed, so changes the caller makes to it show up here.
     */
    private final List<ReactivationFeeItems> reactivationFee;
    private Integer remainingDays;
    /**
     * Not a constructor parameter, so the constructor leaves this field and pastAmountDue at null.
     */
    private String orderDisplayId;
    private Double pastAmountDue;

    public BalanceSummary(Double accountCredit,
                          Double dueAmount,
                          Double monthlyChargeAmount,
                          Double autoPayChargeAmount,
                          String dueDate,
                          List<ReactivationFeeItems> reactivationFee,
                          Integer remainingDays) {
        this.accountCredit = accountCredit;
        this.dueAmount = dueAmount;
        this.monthlyChargeAmount = monthlyChargeAmount;
        this.autoPayChargeAmount = autoPayChargeAmount;
        this.dueDate = dueDate;
        this.reactivationFee = reactivationFee;
        this.remainingDays = remainingDays;
    }

    //region getters
    public Double getAccountCredit() {
        return accountCredit;
    }

    public Double getAutoPayChargeAmount() {
        return autoPayChargeAmount;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Double getMonthlyChargeAmount() {
        return monthlyChargeAmount;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public Double getPastAmountDue() {
        return pastAmountDue;
    }

    /**
     * Returns the boxed value, so a caller comparing it with == or unboxing it must handle null
     * first.
     */
    public Integer getRemainingDays() {
        return remainingDays;
    }
    //endregion

    //region setters
    public void setAccountCredit(Double accountCredit) {
        this.accountCredit = accountCredit;
    }

    public void setAutoPayChargeAmount(Double autoPayChargeAmount) {
        this.autoPayChargeAmount = autoPayChargeAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMonthlyChargeAmount(Double monthlyChargeAmount) {
        this.monthlyChargeAmount = monthlyChargeAmount;
    }

    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    //endregion
}
