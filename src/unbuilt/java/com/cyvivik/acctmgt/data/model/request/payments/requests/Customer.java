package com.cyvivik.acctmgt.data.model.request.payments.requests;

import e4.b_2;

/**
 * Holds only the billing account number.
 */
public class Customer {

    @b_2("ban")
    private String mBan;

    public Customer(String ban) {
        this.mBan = ban;
    }

    public String getBan() {
        return mBan;
    }

    public void setBan(String Ban) {
        this.mBan = Ban;
    }

}
