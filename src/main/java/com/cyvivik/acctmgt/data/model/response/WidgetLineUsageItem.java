/*
 * Holds one line's usage figures for a widget response: an identifier, a plan name, three
 * allowance counts, days left as text, an item type and two status flags. The constructor sets
 * every field once, and there are no setters, so the values are only read afterwards through the
 * getters.
 */
package com.cyvivik.acctmgt.data.model.response;

public class WidgetLineUsageItem {
    private String ctn;
    private String planName;
    private int totalAllowance;
    private int consumedAllowance;
    private int remainingAllowance;
    /**
     * Days left is kept as text rather than a number and is returned unchanged by getDaysLeft.
     */
    private String daysLeft;

    private String itemType;
    private boolean isSuspended;
    private boolean isLostOrStolen;

    /**
     * The three allowance counts are stored as given and never related to each other, so keeping
     * remaining equal to total minus consumed (for example 10, 4 and 6) is up to the caller.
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
