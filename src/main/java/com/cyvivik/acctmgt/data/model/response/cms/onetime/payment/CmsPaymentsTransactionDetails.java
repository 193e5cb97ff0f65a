/*
 * Entry wrapper: Gson reads the "paymentsTransactionDetails" object into a
 * PaymentsTransactionDetails, which can nest further objects under that same key.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CmsPaymentsTransactionDetails {

    public PaymentsTransactionDetails getPaymentsTransactionDetails() {
        return mPaymentsTransactionDetails;
    }

    public void setPaymentsTransactionDetails(PaymentsTransactionDetails paymentsTransactionDetails) {
        mPaymentsTransactionDetails = paymentsTransactionDetails;
    }

    @SerializedName("paymentsTransactionDetails")
    private PaymentsTransactionDetails mPaymentsTransactionDetails;
}
