/*
 * Top-level order record of the response. It holds the order id, status strings, a date string,
 * the customer, the order-wide Balance, an OrderTaxes object, and lists of lines, fees, discounts,
 * promos, payments and taxes. Gson fills it by key and recurses into each nested type and list
 * element type. From this package, it directly holds Customer, Balance, Discount and Fee objects.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("balance")
    private Balance         mBalance;

    @SerializedName("customer")
    private Customer        mCustomer;

    /**
     * Order-wide discounts; each item class also keeps its own discounts list.
     */
    @SerializedName("discounts")
    private List<Discount>  mDiscounts;

    @SerializedName("fees")
    private List<Fee>       mFees;

    @SerializedName("id")
    private String          mId;

    @SerializedName("lines")
    private List<Line>      mLines;

    /**
     * The order date stays a string and is not parsed here, so any format checks fall to the
     * caller.
     */
    @SerializedName("orderDateString")
    private String          mOrderDateString;

    /**
     * Three status strings are kept apart (orderStatus, orderSubStatus and status), and nothing
     * here ties one to another.
     */
    @SerializedName("orderStatus")
    private String          mOrderStatus;

    @SerializedName("orderSubStatus")
    private String          mOrderSubStatus;

    /**
     * Order-level taxes arrive both as this single OrderTaxes object and as the taxes list below,
     * and the two are read independently.
     */
    @SerializedName("orderTaxes")
    private OrderTaxes      mOrderTaxes;

    @SerializedName("partnerId")
    private String          mPartnerId;

    /**
     * List elements resolve to the Payment type in this package, not the request-side Payment with
     * card fields, because no import brings that one in.
     */
    @SerializedName("payments")
    private List<Payment>   mPayments;

    @SerializedName("promos")
    private List<Promo>     mPromos;

    @SerializedName("status")
    private String          mStatus;

    @SerializedName("taxes")
    private List<Taxis>     mTaxes;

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
