/*
 * Wrapper whose one field takes the "paymentsRefillCard" object; the field sits below its
 * accessors, which makes no difference to Gson.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CMSPaymentsRefillCard {

    public PaymentsRefillCard getPaymentsRefillCard() {
        return mPaymentsRefillCard;
    }

    public void setPaymentsRefillCard(PaymentsRefillCard paymentsRefillCard) {
        mPaymentsRefillCard = paymentsRefillCard;
    }

    @SerializedName("paymentsRefillCard")
    private PaymentsRefillCard mPaymentsRefillCard;
}
