/*
 * Immutable display row for one usage entry: an index plus preformatted date, time, amount and ctn
 * strings. The constructor fixes them all and the getters return them unchanged, so any formatting
 * happens before construction.
 */
package com.cyvivik.acctmgt.data.model.view;

public class UsageDetailsViewItem {

    private final String amount;
    private final String date;
    private final int index;
    private final String time;
    private final String formattedCtn;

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
