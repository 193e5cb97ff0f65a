/*
 * Immutable record of one usage entry: date and time, type, quantity with its unit, and called
 * number, all set once by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class UsageDetailsItem {

    private final String dateAndTime;
    private final String type;
    private final String calledNumber;
    private final float quantity;
    private final String unit;

    /**
     * The constructor takes quantity and unit before calledNumber, unlike the field order, so
     * positional callers must follow this signature.
     */
    public UsageDetailsItem(String dateAndTime, String type, float quantity, String unit, String calledNumber) {
        this.dateAndTime = dateAndTime;
        this.type = type;
        this.quantity = quantity;
        this.unit = unit;
        this.calledNumber = calledNumber;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }
}
