/*
 * A response with no payload of its own; it only forwards notifications and the success flag to
 * MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class GetResponse extends MicroServiceResponse {
    public GetResponse(Notifications notifications, boolean success) {
        super(notifications, success);
    }
}
