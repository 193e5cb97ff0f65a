/*
 * Holds the display-ready strings and the position of one usage row, set once through the
 * constructor and read back through getters.
 */
package com.cyvivik.acctmgt.data.models.view;

public class UsageDetailsViewItem {

    public final String amount;
    public final String date;
    public final String formattedCtn;
    public final int index;
    public final String time;

    /**
     * The parameters run index, date, time, amount, formattedCtn, which differs from the field
     * order, so callers must pass them positionally in this sequence.
     */
    public UsageDetailsViewItem(int index, String date, String time, String amount, String formattedCtn) {
        this.index = index;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.formattedCtn = formattedCtn;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedCtn() {
        return formattedCtn;
    }

    public int getIndex() {
        return index;
    }

    public String getTime() {
        return time;
    }
}
