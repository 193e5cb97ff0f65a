/*
 * Holds one line's usage for a widget: ctn, plan name, the total, consumed and remaining
 * allowances, days left, item type, and the suspended and lost-or-stolen flags.
 */
package com.cyvivik.acctmgt.data.models.response;

public class WidgetLineUsageItem {

    public int totalAllowance;
    public int consumedAllowance;
    /**
     * Stored as passed, not derived: with total 100 and consumed 30 it reads 70 only if the caller
     * passed 70.
     */
    public int remainingAllowance;
    public String itemType;
    public boolean isSuspended;
    public boolean isLostOrStolen;
    /**
     * Days left is kept as a String, so any arithmetic on it needs parsing first.
     */
    public String daysLeft;
    public String ctn;
    public String planName;

    /**
     * Parameter order differs from field order: ctn and planName come first, then the three
     * allowances, then daysLeft and itemType, then the two flags.
     */
    public WidgetLineUsageItem(String ctn, String planName, int totalAllowance, int consumedAllowance, int remainingAllowance, String daysLeft, String itemType, boolean isSuspended, boolean isLostOrStolen) {
        this.ctn = ctn;
        this.planName = planName;
        this.totalAllowance = totalAllowance;
        this.consumedAllowance = consumedAllowance;
        this.remainingAllowance = remainingAllowance;
        this.daysLeft = daysLeft;
        this.itemType = itemType;
        this.isSuspended = isSuspended;
        this.isLostOrStolen = isLostOrStolen;
    }

    public int getConsumedAllowance() {
        return consumedAllowance;
    }

    public String getCtn() {
        return ctn;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPlanName() {
        return planName;
    }

    public int getRemainingAllowance() {
        return remainingAllowance;
    }

    public int getTotalAllowance() {
        return totalAllowance;
    }

    public boolean isLostOrStolen() {
        return isLostOrStolen;
    }

    public boolean isSuspended() {
        return isSuspended;
    }
}
