/*
 * Wraps a CustomerJwt as the data of a MicroServiceResponse, whose constructor receives the
 * notifications and success flag; getData returns the CustomerJwt exactly as it was passed in.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class CustomerJwtResponse extends MicroServiceResponse {
    private final CustomerJwt data;

    public CustomerJwtResponse(Notifications notifications, boolean success, CustomerJwt data) {
        super(notifications, success);
        this.data = data;
    }

    public CustomerJwt getData() {
        return data;
    }
}
