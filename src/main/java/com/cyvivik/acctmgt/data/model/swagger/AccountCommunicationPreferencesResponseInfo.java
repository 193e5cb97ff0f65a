/*
 * Holds the reply to a communication preferences call: one boolean payload, with the notification
 * and success flag passed up to MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AccountCommunicationPreferencesResponseInfo extends MicroServiceResponse {

    private final boolean data;

    public AccountCommunicationPreferencesResponseInfo(boolean data, Notifications notification, boolean success) {
        super(notification, success);
        this.data = data;
    }

    /**
     * Returns the boolean payload, which is fixed at construction because the field is final.
     */
    public boolean getData() {
        return data;
    }
}
