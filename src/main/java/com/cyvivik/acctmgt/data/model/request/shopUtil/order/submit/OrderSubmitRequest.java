/*
 * Top-level order submit body; Gson serializes its single "payment" object from the nested
 * Payment, which stays null until set.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit;

import com.google.gson.annotations.SerializedName;

public class OrderSubmitRequest {

    @SerializedName("payment")
    private Payment mPayment;

    public Payment getPayment() {
        return mPayment;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

}
