// Stand-in for Samsung Pay SDK v2's AmountBoxControl (SDK not served): the amount lines and the
// total of the sheet. getValue(id) gives the amount of the item with that id; for an id that
// names no item (the callers pass "") it gives the total.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.LinkedHashMap;
import java.util.Map;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private final Map<String, Double> itemAmounts = new LinkedHashMap<>();
    private double amountTotal;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        itemAmounts.put(id, price);
    }

    public void setAmountTotal(double price, String displayOption) {
        this.amountTotal = price;
    }

    public double getValue(String id) {
        Double itemAmount = itemAmounts.get(id);
        return itemAmount != null ? itemAmount : amountTotal;
    }
}
