/*
 * Records one usage event: its date and time, its type, a float quantity with its unit, and the
 * called number. All fields are final and set once in the constructor, and the getters return them
 * unchanged.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class UsageDetailsItem {
    public final String dateAndTime;
    public final String type;
    public final float quantity;
    public final String unit;
    public final String calledNumber;

    /**
     * dateAndTime is kept as the raw String, with no parsing or format check.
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
