/*
 * Body of an order submit request: Gson writes the nested Payment object under "payment" and a
 * session id string under "kountSessionId". Both fields are public, and the accessors add no
 * checks.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit;

import com.google.gson.annotations.SerializedName;

public class OrderSubmitRequest {

    @SerializedName("payment")
    public Payment mPayment;
    @SerializedName("kountSessionId")
    public String mKountSessionId;

    public Payment getPayment() {
        return mPayment;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

    public String getKountSessionId() {
        return mKountSessionId;
    }

    public void setKountSessionId(String kountSessionId) {
        mKountSessionId = kountSessionId;
    }

}
