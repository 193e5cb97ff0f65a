/*
 * Describes a billing cycle: a cycle number, a cycle date, start and end dates and a due-by date
 * kept as strings, a billing-in-progress flag and remaining days. The constructor sets all seven
 * values in that order, and setters can change them afterwards. Dates are plain strings, so this
 * class neither parses nor orders them, and any comparison of start and end is up to callers.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

public class BillingDetails {
    private int billCycle;
    private String billCycleDate;
    private String billCycleEnd;
    private String billCycleStart;
    private String billDueBy;
    private boolean billingInProgress;
    /**
     * Primitive int, unlike BalanceSummary's Integer remainingDays, so a missing value reads as 0
     * rather than null.
     */
    private int remainingDays;

    /**
     * billCycleDate, billCycleEnd, billCycleStart and billDueBy are adjacent Strings, so passing
     * the start date in the end position compiles and swaps them.
     */
    public BillingDetails(int billCycle,
                          String billCycleDate,
                          String billCycleEnd,
                          String billCycleStart,
                          String billDueBy,
                          boolean billingInProgress,
                          int remainingDays) {
        this.billCycle = billCycle;
        this.billCycleDate = billCycleDate;
        this.billCycleEnd = billCycleEnd;
        this.billCycleStart = billCycleStart;
        this.billDueBy = billDueBy;
        this.billingInProgress = billingInProgress;
        this.remainingDays = remainingDays;
    }

    //region getters
    public int getBillCycle() {
        return billCycle;
    }

    public String getBillCycleDate() {
        return billCycleDate;
    }

    public String getBillCycleEnd() {
        return billCycleEnd;
    }

    public String getBillCycleStart() {
        return billCycleStart;
    }

    public String getBillDueBy() {
        return billDueBy;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public boolean isBillingInProgress() {
        return billingInProgress;
    }
    //endregion

    //region setters
    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

    public void setBillCycleDate(String billCycleDate) {
        this.billCycleDate = billCycleDate;
    }

    public void setBillCycleEnd(String billCycleEnd) {
        this.billCycleEnd = billCycleEnd;
    }

    public void setBillCycleStart(String billCycleStart) {
        this.billCycleStart = billCycleStart;
    }

    public void setBillDueBy(String billDueBy) {
        this.billDueBy = billDueBy;
    }

    public void setBillingInProgress(boolean billingInProgress) {
        this.billingInProgress = billingInProgress;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }
    //endregion
}
