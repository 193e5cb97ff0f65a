/*
 * Itemized view of one balance: credit, due amount, subtotal, reactivation fee, discount, bill
 * cycle bounds as strings, per-line LinesBalanceDetails and an AutoPayInfo. All ten values come
 * through the constructor. remainingAccountCredit and autoPayInfo are final, while setters can
 * replace the rest afterwards. The numeric fields are boxed Double and may be null.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AutoPayInfo;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.LinesBalanceDetails;

import java.util.List;

public class ItemizedBalance {
    private Double accountCredit;
    private Double dueAmount;
    /**
     * Final with no setter, so the value given at construction is the only one this object ever
     * reports.
     */
    private final Double remainingAccountCredit;
    private Double subTotal;
    private Double reactivationFee;
    private String billCycleEndDate;
    private String billCycleStartDate;
    private Double totalDiscount;
    /**
     * Stored and returned by reference, so a list passed to the constructor or setter is shared
     * with the caller rather than copied here.
     */
    private List<LinesBalanceDetails> linesBalanceDetails;
    /**
     * Final reference to an AutoPayInfo whose own fields are also final, so this part of the
     * balance cannot change after construction.
     */
    private final AutoPayInfo autoPayInfo;

    public ItemizedBalance(Double accountCredit,
                           Double dueAmount,
                           Double remainingAccountCredit,
                           Double subTotal,
                           Double reactivationFee,
                           String billCycleEndDate,
                           String billCycleStartDate,
                           Double totalDiscount,
                           List<LinesBalanceDetails> linesBalanceDetails,
                           AutoPayInfo autoPayInfo) {
        this.accountCredit = accountCredit;
        this.dueAmount = dueAmount;
        this.remainingAccountCredit = remainingAccountCredit;
        this.subTotal = subTotal;
        this.reactivationFee = reactivationFee;
        this.billCycleEndDate = billCycleEndDate;
        this.billCycleStartDate = billCycleStartDate;
        this.totalDiscount = totalDiscount;
        this.linesBalanceDetails = linesBalanceDetails;
        this.autoPayInfo = autoPayInfo;
    }

    //region getters
    public Double getAccountCredit() {
        return accountCredit;
    }

    public AutoPayInfo getAutoPayInfo() {
        return autoPayInfo;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public List<LinesBalanceDetails> getLinesBalanceDetails() {
        return linesBalanceDetails;
    }

    public Double getReactivationFee() {
        return reactivationFee;
    }

    public Double getRemainingAccountCredit() {
        return remainingAccountCredit;
    }

    /**
     * The getter and setSubtotal spell the name Subtotal while the field is subTotal, so a search
     * for getSubTotal finds nothing.
     */
    public Double getSubtotal() {
        return subTotal;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }
    //endregion

    //region setters
    public void setAccountCredit(Double accountCredit) {
        this.accountCredit = accountCredit;
    }

    public void setBillCycleEndDate(String billCycleEndDate) {
        this.billCycleEndDate = billCycleEndDate;
    }

    public void setBillCycleStartDate(String billCycleStartDate) {
        this.billCycleStartDate = billCycleStartDate;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setLinesBalanceDetails(List<LinesBalanceDetails> linesBalanceDetails) {
        this.linesBalanceDetails = linesBalanceDetails;
    }

    public void setReactivationFee(Double reactivationFee) {
        this.reactivationFee = reactivationFee;
    }

    public void setSubtotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }
    //endregion
}
