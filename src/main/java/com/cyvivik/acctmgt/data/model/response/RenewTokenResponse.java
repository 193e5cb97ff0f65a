/*
 * Extends MicroServiceResponse, passing notifications and success up, and carries a JwtToken
 * payload that is fixed at construction and returned by getData; a null token is stored as given.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.JwtToken;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class RenewTokenResponse extends MicroServiceResponse {

    private final JwtToken data;

    public RenewTokenResponse(Notifications notifications, boolean success, JwtToken data) {
        super(notifications, success);
        this.data = data;
    }

    public JwtToken getData() {
        return data;
    }
}
