package com.cyvivik.acctmgt.data.model.request;

/**
 * A refill card: its number and amount.
 */
public class PinCardInfo {
    private String number;
    private float amount;

    public String getNumber() {
        return number;
    }

    public float getAmount() {
        return amount;
    }
}
