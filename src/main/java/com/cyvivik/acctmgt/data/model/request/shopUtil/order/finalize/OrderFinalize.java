/*
 * Gson-mapped request body that pairs a customer contact object with a payment object under the
 * keys customerContact and payment. Both fields start null and stay null until a setter runs or
 * the JSON carries the key.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize;

import com.google.gson.annotations.SerializedName;

public class OrderFinalize {
    @SerializedName("customerContact")
    private CustomerContact mCustomerContact;

    @SerializedName("payment")
    private Payment mPayment;

    public CustomerContact getCustomerContact() {
        return mCustomerContact;
    }

    public Payment getPayment() {
        return mPayment;
    }

    public void setCustomerContact(CustomerContact customerContact) {
        mCustomerContact = customerContact;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }
}
