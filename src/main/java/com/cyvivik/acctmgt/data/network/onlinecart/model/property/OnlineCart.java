/*
 * Cart as returned in OnlineCartResponse. id, lines, balance and status are final and set by the
 * constructor. payments and taxes are set separately through setters, so they are null until then.
 * The lines list and the balance are held by reference, so callers of getLines or getBalance see
 * the same objects the constructor received.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

import com.cyvivik.acctmgt.data.model.response.Shop.CartPayment;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.List;

public class OnlineCart {

    private final String id;
    private final List<CartLine> lines;
    private final Balance balance;
    private final String status;
    private CartPayment payments;
    private List<TaxInfo> taxes;

    public OnlineCart(String id, List<CartLine> lines, Balance balance, String status) {
        this.id = id;
        this.lines = lines;
        this.balance = balance;
        this.status = status;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public List<CartLine> getLines() {
        return lines;
    }

    public CartPayment getPayments() {
        return payments;
    }

    public String getStatus() {
        return status;
    }

    public List<TaxInfo> getTaxes() {
        return taxes;
    }

    public void setPayments(CartPayment payments) {
        this.payments = payments;
    }

    public void setTaxes(List<TaxInfo> taxes) {
        this.taxes = taxes;
    }
}
