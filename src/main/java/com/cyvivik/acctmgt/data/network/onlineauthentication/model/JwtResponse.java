/*
 * Response whose data is an AccountJwt; notifications and the success flag are handled by
 * MicroServiceResponse, and getData returns the AccountJwt unchanged.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class JwtResponse extends MicroServiceResponse {
    private final AccountJwt data;

    public JwtResponse(Notifications notifications, boolean success, AccountJwt data) {
        super(notifications, success);
        this.data = data;
    }

    public AccountJwt getData() {
        return data;
    }
}
