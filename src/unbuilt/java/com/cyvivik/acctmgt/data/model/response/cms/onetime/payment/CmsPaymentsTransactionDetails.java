package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import e4.b_2;

/**
 * Wrapper around one PaymentsTransactionDetails, which may itself nest further instances of its
 * own type.
 */
public class CmsPaymentsTransactionDetails {

    public PaymentsTransactionDetails getPaymentsTransactionDetails() {
        return mPaymentsTransactionDetails;
    }

    public void setPaymentsTransactionDetails(PaymentsTransactionDetails paymentsTransactionDetails) {
        mPaymentsTransactionDetails = paymentsTransactionDetails;
    }

    @b_2("paymentsTransactionDetails")
    private PaymentsTransactionDetails mPaymentsTransactionDetails;
}
