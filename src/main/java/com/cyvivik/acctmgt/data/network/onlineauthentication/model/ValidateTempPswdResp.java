/*
 * Response holding PasswordManagementData; notifications and success go to MicroServiceResponse,
 * and the payload is kept unchanged and returned by getData.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.PasswordManagementData;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ValidateTempPswdResp extends MicroServiceResponse {
    private final PasswordManagementData data;

    public ValidateTempPswdResp(Notifications notifications, boolean success, PasswordManagementData data) {
        super(notifications, success);
        this.data = data;
    }

    public PasswordManagementData getData() {
        return data;
    }
}
