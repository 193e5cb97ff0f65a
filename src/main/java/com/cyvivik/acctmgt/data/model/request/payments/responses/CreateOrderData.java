/*
 * Payload of an order reply. Gson fills balance, customer and payments into their typed classes
 * and keeps id, date and statuses as strings. It mirrors CreateCartData but adds the customer, the
 * order date and a second status level. Missing keys leave fields null.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CreateOrderData {

    @SerializedName("balance")
    private Balance mBalance;
    @SerializedName("customer")
    private Customer mCustomer;
    @SerializedName("id")
    private String mId;
    /**
     * Declared as Object, so each element is whatever Gson builds from raw JSON: maps for objects,
     * lists for arrays, strings, or Doubles for numbers.
     */
    @SerializedName("lines")
    private List<Object> mLines;
    /**
     * Kept as the raw string from "orderDateString". Nothing here parses it, so format handling is
     * left to the caller.
     */
    @SerializedName("orderDateString")
    private String mOrderDateString;
    @SerializedName("orderStatus")
    private String mOrderStatus;
    /**
     * Read separately from "orderSubStatus", so either status may be null independently of the
     * other.
     */
    @SerializedName("orderSubStatus")
    private String mOrderSubStatus;
    @SerializedName("payments")
    private List<Payment> mPayments;

    public Balance getBalance() {
        return mBalance;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public String getId() {
        return mId;
    }

    public List<Object> getLines() {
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

    public List<Payment> getPayments() {
        return mPayments;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public void setCustomer(Customer customer) {
        mCustomer = customer;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLines(List<Object> lines) {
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

    public void setPayments(List<Payment> payments) {
        mPayments = payments;
    }

}
