package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import e4.b_2;

/**
 * Wrapper for one paymentsRefillCard object. The field sits after its accessors, which Java
 * allows.
 */
public class CMSPaymentsRefillCard {

    public PaymentsRefillCard getPaymentsRefillCard() {
        return mPaymentsRefillCard;
    }

    public void setPaymentsRefillCard(PaymentsRefillCard paymentsRefillCard) {
        mPaymentsRefillCard = paymentsRefillCard;
    }

    @b_2("paymentsRefillCard")
    private PaymentsRefillCard mPaymentsRefillCard;
}
