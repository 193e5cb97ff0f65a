/*
 * Response whose data is a JwtToken; the constructor forwards notifications and the success flag
 * to MicroServiceResponse and keeps the token, which getData returns without any null check.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.JwtToken;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class TokenResponse extends MicroServiceResponse {

    private final JwtToken data;

    public TokenResponse(Notifications notifications, boolean success, JwtToken data) {
        super(notifications, success);
        this.data = data;
    }

    public JwtToken getData() {
        return data;
    }
}
