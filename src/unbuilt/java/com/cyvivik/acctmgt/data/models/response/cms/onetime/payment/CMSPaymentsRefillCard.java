/*
 * Wrapper that Gson fills from an object carrying a paymentsRefillCard key, exposing the parsed
 * PaymentsRefillCard.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CMSPaymentsRefillCard {

    /**
     * Null when the key is absent.
     */
    @SerializedName("paymentsRefillCard")
    public PaymentsRefillCard mPaymentsRefillCard;

    public PaymentsRefillCard getPaymentsRefillCard() {
        return mPaymentsRefillCard;
    }

    public void setPaymentsRefillCard(PaymentsRefillCard paymentsRefillCard) {
        this.mPaymentsRefillCard = paymentsRefillCard;
    }

}
