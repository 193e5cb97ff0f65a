package com.cyvivik.acctmgt.data.network.paymentclient.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

/**
 * Response Bean for making API calls to retrieve the Payment Client Token.
 * This HTTP response object has all the same basic fields as the other API responses,
 * with the addition of some information specific to this call.
 */
public class ClientBraintreeTokenResponse extends MicroServiceResponse {
    /**
     * This field is not final because the two-argument constructor leaves it unset.
     */
    private ClientBraintreeToken data;


    /**
     * With this constructor getData returns null, even when success is true.
     */
    public ClientBraintreeTokenResponse(Notifications notifications, boolean success) { super(notifications, success);}

    public ClientBraintreeTokenResponse(Notifications notifications, boolean success, ClientBraintreeToken data) {
        super(notifications, success);
        this.data = data;
    }

    public ClientBraintreeToken getData() {
        return data;
    }
}
