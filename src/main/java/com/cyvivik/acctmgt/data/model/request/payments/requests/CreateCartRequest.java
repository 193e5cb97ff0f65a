/*
 * Builds a cart body holding one Customer made from ban and a list with a single QUICKPAY Payment
 * made from amount and source. Gson writes them under "customer" and "payments".
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateCartRequest {
    @SerializedName("customer")
    private Customer mCustomer;

    /**
     * Initialized at declaration so the constructor can add to it. setPayments replaces the whole
     * list, and may set it to null.
     */
    @SerializedName("payments")
    private List<Payment> mPayments = new ArrayList<>();

    public CreateCartRequest(String ban, String amount, String source) {
        Payment payment = new Payment(amount, source);
        mPayments.add(payment);
        mCustomer = new Customer(ban);
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public void setCustomer(Customer Customer) {
        this.mCustomer = Customer;
    }

    public List<Payment> getPayments() {
        return mPayments;
    }

    public void setPayments(List<Payment> payments) {
        this.mPayments = payments;
    }

}
