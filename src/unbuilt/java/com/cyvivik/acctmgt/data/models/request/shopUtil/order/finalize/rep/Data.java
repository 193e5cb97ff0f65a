/*
 * Top-level payload of the finalize response, which Gson fills from JSON by the key in each
 * @SerializedName. It ties the pieces together: a Balance for the order, a Customer, an OrderTaxes
 * object, and lists of lines, fees, discounts, promos, payments and taxes. The getters return the
 * stored references directly, so the lists are shared with whoever reads them.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("balance")
    public Balance mBalance;
    @SerializedName("customer")
    public Customer mCustomer;
    @SerializedName("discounts")
    public List<Discount> mDiscounts;
    @SerializedName("fees")
    public List<Fee> mFees;
    @SerializedName("id")
    public String mId;
    /**
     * A missing "lines" key leaves null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("lines")
    public List<Line> mLines;
    /**
     * The date is kept as the raw string from JSON. Nothing parses it here, so its format is
     * whatever the sender used.
     */
    @SerializedName("orderDateString")
    public String mOrderDateString;
    /**
     * Three status strings are kept side by side. Nothing here relates status, orderStatus and
     * orderSubStatus or limits their values.
     */
    @SerializedName("orderStatus")
    public String mOrderStatus;
    @SerializedName("orderSubStatus")
    public String mOrderSubStatus;
    /**
     * Taxes appear twice, as this single OrderTaxes object and as the taxes list below, and the
     * class does not reconcile the two.
     */
    @SerializedName("orderTaxes")
    public OrderTaxes mOrderTaxes;
    @SerializedName("partnerId")
    public String mPartnerId;
    /**
     * Because this is a list, an order can carry several payment entries; it is null if the key is
     * absent.
     */
    @SerializedName("payments")
    public List<Payment> mPayments;
    @SerializedName("promos")
    public List<Promo> mPromos;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("taxes")
    public List<Taxis> mTaxes;

    public Balance getBalance() {
        return mBalance;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public List<Fee> getFees() {
        return mFees;
    }

    public String getId() {
        return mId;
    }

    public List<Line> getLines() {
        return mLines;
    }

    public String getOrderDateString() {
        return mOrderDateString;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public String getOrderSubStatus() {
        return mOrderSubStatus;
    }

    public OrderTaxes getOrderTaxes() {
        return mOrderTaxes;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    public List<Payment> getPayments() {
        return mPayments;
    }

    public List<Promo> getPromos() {
        return mPromos;
    }

    public String getStatus() {
        return mStatus;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public void setCustomer(Customer customer) {
        mCustomer = customer;
    }

    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public void setFees(List<Fee> fees) {
        mFees = fees;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLines(List<Line> lines) {
        mLines = lines;
    }

    public void setOrderDateString(String orderDateString) {
        mOrderDateString = orderDateString;
    }

    public void setOrderStatus(String orderStatus) {
        mOrderStatus = orderStatus;
    }

    public void setOrderSubStatus(String orderSubStatus) {
        mOrderSubStatus = orderSubStatus;
    }

    public void setOrderTaxes(OrderTaxes orderTaxes) {
        mOrderTaxes = orderTaxes;
    }

    public void setPartnerId(String partnerId) {
        mPartnerId = partnerId;
    }

    public void setPayments(List<Payment> payments) {
        mPayments = payments;
    }

    public void setPromos(List<Promo> promos) {
        mPromos = promos;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }
}
