/*
 * Adds a final JwtToken payload to the notifications and success flag, which the constructor
 * passes to MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.JwtToken;
import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

public class TokenResponse extends MicroServiceResponse {


    public final JwtToken data;

    public TokenResponse(Notifications notifications, boolean success, JwtToken data) {
        super(notifications, success);
        this.data = data;
    }

    public JwtToken getData() {
        return data;
    }


}
