/*
 * Wraps one ban value, which Gson writes under the key "ban". CreateCartRequest uses it as its
 * customer.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("ban")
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
