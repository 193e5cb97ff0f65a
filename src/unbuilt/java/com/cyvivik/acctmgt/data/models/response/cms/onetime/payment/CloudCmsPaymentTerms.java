/*
 * Wrapper that Gson fills from an object carrying a paymentTerms key, exposing the parsed
 * PaymentTerms, or null if the key is absent.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CloudCmsPaymentTerms {

    @SerializedName("paymentTerms")
    public PaymentTerms paymentTerms;

    public PaymentTerms getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(PaymentTerms paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

}
