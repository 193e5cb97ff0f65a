/*
 * Wrapper that reads the "paymentTerms" object into a PaymentTerms; the field stays null when the
 * key is absent.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CloudCmsPaymentTerms {

    @SerializedName("paymentTerms")
    private PaymentTerms paymentTerms;

    public PaymentTerms getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(PaymentTerms paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

}
