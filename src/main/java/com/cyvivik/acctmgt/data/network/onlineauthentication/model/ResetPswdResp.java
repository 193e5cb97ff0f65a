/*
 * Response holding PasswordManagementData as its data, alongside the notifications and success
 * flag kept by MicroServiceResponse; it has the same shape as ValidateTempPswdResp and
 * ChangePasswordResponse.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.model.response.util.PasswordManagementData;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class ResetPswdResp extends MicroServiceResponse {
    private final PasswordManagementData data;

    public ResetPswdResp(Notifications notifications, boolean success, PasswordManagementData data) {
        super(notifications, success);
        this.data = data;
    }

    public PasswordManagementData getData() {
        return data;
    }
}
