/*
 * Response to a password change: notifications and the success flag go to MicroServiceResponse,
 * and the PasswordManagementData payload is kept here for getData.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.PasswordManagementData;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ChangePasswordResponse extends MicroServiceResponse {
    private final PasswordManagementData data;

    public ChangePasswordResponse(Notifications notifications, boolean success, PasswordManagementData data) {
        super(notifications, success);
        // The payload is stored without a null check, so getData can return null.
        this.data = data;
    }

    public PasswordManagementData getData() {
        return data;
    }
}
