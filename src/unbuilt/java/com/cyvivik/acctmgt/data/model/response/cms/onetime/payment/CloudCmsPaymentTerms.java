package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import e4.b_2;

/**
 * Wrapper holding one PaymentTerms, null until set.
 */
public class CloudCmsPaymentTerms {

    @b_2("paymentTerms")
    private PaymentTerms paymentTerms;

    public PaymentTerms getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(PaymentTerms paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

}
