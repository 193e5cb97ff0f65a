/*
 * Wrapper that Gson fills from an object with a paymentsTransactionDetails key; the inner
 * PaymentsTransactionDetails may itself nest another under the same key.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CmsPaymentsTransactionDetails {

    /**
     * Null when the key is missing.
     */
    @SerializedName("paymentsTransactionDetails")
    public PaymentsTransactionDetails mPaymentsTransactionDetails;

    public PaymentsTransactionDetails getPaymentsTransactionDetails() {
        return mPaymentsTransactionDetails;
    }

    public void setPaymentsTransactionDetails(PaymentsTransactionDetails paymentsTransactionDetails) {
        this.mPaymentsTransactionDetails = paymentsTransactionDetails;
    }

}
