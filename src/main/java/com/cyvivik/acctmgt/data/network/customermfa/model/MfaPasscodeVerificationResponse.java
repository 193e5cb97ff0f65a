/*
 * Response type that pairs an MfaPasscodeVerification payload with the notifications and success
 * flag held by the MicroServiceResponse base class. The constructor hands those two to super
 * before it stores the payload.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class MfaPasscodeVerificationResponse extends MicroServiceResponse {
    private final MfaPasscodeVerification data;

    public MfaPasscodeVerificationResponse(MfaPasscodeVerification data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public MfaPasscodeVerification getData() {
        return data;
    }
}
