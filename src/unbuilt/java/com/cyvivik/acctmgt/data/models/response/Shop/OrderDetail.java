/*
 * Gathers one order: id, statuses, date, customer, lines, fees, payments, taxes and balance. Fee,
 * OrderTaxes and TransactionPayment resolve from this package since they are not imported, while
 * Line comes from the request models and TaxInfo from the response util models. No field carries
 * @SerializedName, so any JSON mapping uses the field names as keys.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.models.response.util.TaxInfo;

import java.util.List;

public class OrderDetail {

    /**
     * Balance holds boxed Doubles, so its subtotal or total can be null where EstimatedBalance
     * figures would read 0.
     */
    public Balance balance;
    public CustomerExternal customer;
    public List<Fee> fees;
    public String id;
    public List<Line> lines;
    /**
     * The order date stays as text; any parsing into a date type is up to the reader.
     */
    public String orderDateString;
    /**
     * Three status strings sit side by side, status, orderStatus and orderSubStatus, and no rule
     * here ties one to another.
     */
    public String orderStatus;
    public String orderSubStatus;
    /**
     * Taxes appear twice, as the orderTaxes object and the taxes list of TaxInfo, and each is set
     * on its own.
     */
    public OrderTaxes orderTaxes;
    public List<TransactionPayment> payments;
    public String status;
    public List<TaxInfo> taxes;

    public Balance getBalance() {
        return balance;
    }

    public CustomerExternal getCustomer() {
        return customer;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public String getId() {
        return id;
    }

    public List<Line> getLines() {
        return lines;
    }

    public String getOrderDateString() {
        return orderDateString;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSubStatus() {
        return orderSubStatus;
    }

    public OrderTaxes getOrderTaxes() {
        return orderTaxes;
    }

    public List<TransactionPayment> getPayments() {
        return payments;
    }

    public String getStatus() {
        return status;
    }

    public List<TaxInfo> getTaxes() {
        return taxes;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public void setCustomer(CustomerExternal customer) {
        this.customer = customer;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines;
    }

    public void setOrderDateString(String orderDateString) {
        this.orderDateString = orderDateString;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSubStatus(String orderSubStatus) {
        this.orderSubStatus = orderSubStatus;
    }

    public void setOrderTaxes(OrderTaxes orderTaxes) {
        this.orderTaxes = orderTaxes;
    }

    public void setPayments(List<TransactionPayment> payments) {
        this.payments = payments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxes(List<TaxInfo> taxes) {
        this.taxes = taxes;
    }
}
