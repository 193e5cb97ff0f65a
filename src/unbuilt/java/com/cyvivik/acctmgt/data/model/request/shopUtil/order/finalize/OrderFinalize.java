package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize;

import e4.b_2;

/**
 * Both parts start null and are stored by reference; nothing here checks that either is set before
 * use.
 */
public class OrderFinalize {
    @b_2("customerContact")
    private CustomerContact mCustomerContact;

    @b_2("payment")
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
