/*
 * Response whose data is a RenewJwtResponse, a separate type despite the similar name;
 * notifications and the success flag go to MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.RenewJwtResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class RenewJwtResp extends MicroServiceResponse {
    private final RenewJwtResponse data;

    public RenewJwtResp(Notifications notifications, boolean success, RenewJwtResponse data) {
        super(notifications, success);
        this.data = data;
    }

    public RenewJwtResponse getData() {
        return data;
    }
}
