/*
 * Request body holding a customer contact and a payment object, which Gson writes under the JSON
 * keys "customerContact" and "payment". The setters only store the reference and check or copy
 * nothing.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize;

import com.google.gson.annotations.SerializedName;

public class OrderFinalize {

    @SerializedName("customerContact")
    public CustomerContact mCustomerContact;
    @SerializedName("payment")
    public Payment mPayment;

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
