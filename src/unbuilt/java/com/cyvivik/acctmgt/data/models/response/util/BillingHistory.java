/*
 * Records one billing history entry with a date, description, amount, balance, ctn and tax list,
 * all fixed in final fields by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.ArrayList;

public class BillingHistory {
    public final String date;
    public final String description;
    /**
     * Both amounts are float, so decimal values such as 0.1 are stored approximately; compare them
     * with a tolerance rather than ==.
     */
    public final float amount;
    public final float balance;
    public final String ctn;
    /**
     * Only the reference is final: the constructor keeps the caller's list and getTaxes returns
     * that same list, so changes to it show through here.
     */
    public final ArrayList<TaxInfo> taxes;

    public BillingHistory(String date, String description, float amount, float balance, String ctn, ArrayList<TaxInfo> taxes) {
        this.date = date;
        this.description = description;
        this.amount = amount;
        this.balance = balance;
        this.ctn = ctn;
        this.taxes = taxes;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public String getCtn() {
        return ctn;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<TaxInfo> getTaxes() {
        return taxes;
    }
}
