package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

/**
 * The data of a one-time card payment response: the payment's authorization code.
 */
public class OneTimePaymentsCardPay {

    private String auth_code;

    public String getAuth_code() {
        return auth_code;
    }
}
