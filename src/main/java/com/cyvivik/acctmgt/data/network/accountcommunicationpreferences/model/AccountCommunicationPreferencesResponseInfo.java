/*
 * Wraps the preference-read payload in the shared microservice envelope; the notifications and
 * success flag go to the MicroServiceResponse superclass.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property.AccountCommunicationPreferencesResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AccountCommunicationPreferencesResponseInfo extends MicroServiceResponse {

    /**
     * Unlike the envelope fields passed to super, this stays replaceable through setData. Nothing
     * here checks it for null, so callers should test getData before reading preferences.
     */
    private AccountCommunicationPreferencesResponse data;

    public AccountCommunicationPreferencesResponseInfo(AccountCommunicationPreferencesResponse data, Notifications notifications, boolean isSuccess) {
        super(notifications, isSuccess);
        this.data = data;
    }

    public AccountCommunicationPreferencesResponse getData() {
        return data;
    }

    public void setData(AccountCommunicationPreferencesResponse data) {
        this.data = data;
    }
}
