/*
 * Order data returned by the order endpoints: identifier, cart lines, balance, status and price
 * summary are fixed by the constructor, while payments and taxes are mutable and are assigned
 * afterward through their setters. The line, balance and price summary types are shared with the
 * online cart model.
 */
package com.cyvivik.acctmgt.data.network.onlineorder.model.property;

import com.cyvivik.acctmgt.data.model.response.Shop.CartPayment;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.Balance;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.PriceSummary;

import java.util.List;

public class OnlineOrder {

    private final String id;
    private final List<CartLine> lines;
    private final Balance balance;
    private final String status;
    private final PriceSummary priceSummary;
    /**
     * Not set by the constructor; in the shown code, getPayments returns null until setPayments
     * assigns a value.
     */
    private CartPayment payments;
    private List<TaxInfo> taxes;

    public OnlineOrder(String id, List<CartLine> lines, Balance balance, String status, PriceSummary priceSummary) {
        this.id = id;
        this.lines = lines;
        this.balance = balance;
        this.status = status;
        this.priceSummary = priceSummary;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the constructor's list itself, not a copy.
     */
    public List<CartLine> getLines() {
        return lines;
    }

    public CartPayment getPayments() {
        return payments;
    }

    public PriceSummary getPriceSummary() {
        return priceSummary;
    }

    public String getStatus() {
        return status;
    }

    public List<TaxInfo> getTaxes() { return taxes; }

    public void setPayments(CartPayment payments) {
        this.payments = payments;
    }

    public void setTaxes(List<TaxInfo> taxes) { this.taxes = taxes; }
}
