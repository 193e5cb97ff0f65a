/*
 * Envelope returned by the email-and-marketing update, adding one boolean data value to the
 * notifications and success flag held by MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class CommunicationPreferenceResponse extends MicroServiceResponse {


    /**
     * A primitive, so it can never be null, unlike the boxed flags in the read payload.
     */
    private boolean data;

    public CommunicationPreferenceResponse(boolean data, Notifications notifications, boolean isSuccess) {
        super(notifications, isSuccess);
        this.data = data;
    }

    public boolean getData() {
        return data;
    }

}
